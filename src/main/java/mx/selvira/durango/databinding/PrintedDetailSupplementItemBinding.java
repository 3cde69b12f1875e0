/*
 * Binds the printed_detail_supplement_item layout: a LinearLayout root holding a title TextView
 * and a ViewPager2 for the supplement pages. inflate builds the tree and passes its root to bind,
 * which finds both views in order and builds the instance, or throws naming the first id that is
 * absent.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import mx.selvira.durango.R;

public final class PrintedDetailSupplementItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 vpSupplementPages;

  /**
   * Private; only bind calls it, after both lookups succeeded.
   */
  private PrintedDetailSupplementItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title, @NonNull ViewPager2 vpSupplementPages) {
    this.rootView = rootView;
    this.title = title;
    this.vpSupplementPages = vpSupplementPages;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintedDetailSupplementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintedDetailSupplementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach, so the layout root comes
    // back for bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.printed_detail_supplement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintedDetailSupplementItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // title is checked before vpSupplementPages, so if both are absent the exception names
      // title.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vpSupplementPages;
      ViewPager2 vpSupplementPages = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpSupplementPages == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PrintedDetailSupplementItemBinding((LinearLayout) rootView, title,
          vpSupplementPages);
    }
    // id holds whichever of the two lookups failed; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
