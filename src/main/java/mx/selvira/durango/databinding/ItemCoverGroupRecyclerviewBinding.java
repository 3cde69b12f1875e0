/*
 * Wraps the item_cover_group_recyclerview layout, a FrameLayout root with a LinearLayout, a
 * RecyclerView and a TextView, in an object holding one typed reference per child. The inflate
 * overloads funnel into bind, which finds the three children in a fixed order and builds the
 * instance only if none is missing. As a result, every field is non-null once construction
 * returns.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class ItemCoverGroupRecyclerviewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dotsIndicatorSigloTv;

  @NonNull
  public final RecyclerView recyclerViewSigloTv;

  @NonNull
  public final TextView tvSectionNameInside;

  private ItemCoverGroupRecyclerviewBinding(@NonNull final FrameLayout rootView,
      @NonNull final LinearLayout dotsIndicatorSigloTv,
      @NonNull final RecyclerView recyclerViewSigloTv, @NonNull final TextView tvSectionNameInside) {
    this.rootView = rootView;
    this.dotsIndicatorSigloTv = dotsIndicatorSigloTv;
    this.recyclerViewSigloTv = recyclerViewSigloTv;
    this.tvSectionNameInside = tvSectionNameInside;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverGroupRecyclerviewBinding bind(@NonNull final View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = AppResources.id.dotsIndicatorSigloTv;;
      // ViewBindings.findChildViewById searches inside the root's children, so a view whose id
      // sits on the root itself is never found. The cast throws ClassCastException if the view
      // under this id is not a LinearLayout.
      final LinearLayout dotsIndicatorSigloTv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorSigloTv == null) {
        break missingId;
      }

      id = AppResources.id.recyclerViewSigloTv;;
      final RecyclerView recyclerViewSigloTv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSigloTv == null) {
        break missingId;
      }

      id = AppResources.id.tvSectionNameInside;;
      final TextView tvSectionNameInside = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNameInside == null) {
        break missingId;
      }

      return new ItemCoverGroupRecyclerviewBinding((FrameLayout) rootView, dotsIndicatorSigloTv,
          recyclerViewSigloTv, tvSectionNameInside);
    }
    // Only reached through a break, so id names the first child that was missing; getResourceName
    // turns it into a full resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCoverGroupRecyclerviewBinding inflate(@NonNull final LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverGroupRecyclerviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(AppResources.layout.item_cover_group_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
