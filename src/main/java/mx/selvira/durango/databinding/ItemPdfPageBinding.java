/*
 * Gives typed access to one page item: its FrameLayout root, a plain thumbnail ImageView and a
 * ZoomImageView. Both inflate overloads end in bind, which finds the two views by id and stores
 * them in final fields, so callers can use them without null checks.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.github.panpf.zoomimage.ZoomImageView;

import mx.selvira.durango.R;

/**
 * Wraps item_pdf_page, one page: a zoomable image under a thumbnail shown while it loads.
 */
public final class ItemPdfPageBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final ZoomImageView zoomImageView;

  private ItemPdfPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView thumbnailImageView,
      @NonNull ZoomImageView zoomImageView) {
    this.rootView = rootView;
    this.thumbnailImageView = thumbnailImageView;
    this.zoomImageView = zoomImageView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes yield no layout params; the container that
    // adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added afterwards only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout and each view of its field's class, or a cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemPdfPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.thumbnailImageView;
      // thumbnailImageView is checked before zoomImageView, so it is named when both are missing.
      ImageView thumbnailImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.zoomImageView;
      ZoomImageView zoomImageView = (ZoomImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      return new ItemPdfPageBinding((FrameLayout) rootView, thumbnailImageView, zoomImageView);
    }
    // Only reached after a break, with id holding the failed lookup; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
