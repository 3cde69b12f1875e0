/*
 * Binds a clickable label row: an end icon, a MaterialTextView label and a separate click-target
 * view, all under a ConstraintLayout root. bind looks them up in that order and throws naming the
 * first missing id. inflate builds the view tree and then calls bind.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import mx.selvira.durango.AppResources;

public final class TextViewWithDrawableClickableViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final View viewClick;

  private TextViewWithDrawableClickableViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconEnd, @NonNull MaterialTextView label, @NonNull View viewClick) {
    this.rootView = rootView;
    this.iconEnd = iconEnd;
    this.label = label;
    this.viewClick = viewClick;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewWithDrawableClickableViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The lookup order is iconEnd, label, viewClick; when several are missing, the earliest of
    // these is the one reported.
    missingId: {
      id = AppResources.id.iconEnd;
      ImageView iconEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = AppResources.id.label;
      // The cast expects a MaterialTextView. A plain TextView with this id would throw
      // ClassCastException rather than the missing-view error.
      MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = AppResources.id.viewClick;
      // viewClick is kept as a plain View, so no cast is applied and a view of any class with this
      // id is accepted.
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new TextViewWithDrawableClickableViewBinding((ConstraintLayout) rootView, iconEnd,
          label, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextViewWithDrawableClickableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewWithDrawableClickableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but left detached. addView adds it only
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.text_view_with_drawable_clickable_view,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
