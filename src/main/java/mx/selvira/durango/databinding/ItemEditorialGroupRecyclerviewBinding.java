/*
 * Wraps the item_editorial_group_recyclerview layout in an object with typed references to its
 * FrameLayout root, a LinearLayout, a RecyclerView and a TextView. The ids and view types are the
 * same as in ItemCoverGroupRecyclerviewBinding; only the inflated layout resource differs. bind
 * finds the three children in order and builds the instance only when all exist, and both inflate
 * overloads end in bind.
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

public final class ItemEditorialGroupRecyclerviewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dotsIndicatorSigloTv;

  @NonNull
  public final RecyclerView recyclerViewSigloTv;

  @NonNull
  public final TextView tvSectionNameInside;

  private ItemEditorialGroupRecyclerviewBinding(@NonNull final FrameLayout rootView,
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
  public static ItemEditorialGroupRecyclerviewBinding bind(@NonNull final View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = AppResources.id.dotsIndicatorSigloTv;;
      final LinearLayout dotsIndicatorSigloTv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorSigloTv == null) {
        break missingId;
      }

      // Checked only after the LinearLayout was found; the cast throws ClassCastException if the
      // view under this id is not a RecyclerView.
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

      return new ItemEditorialGroupRecyclerviewBinding((FrameLayout) rootView, dotsIndicatorSigloTv,
          recyclerViewSigloTv, tvSectionNameInside);
    }
    // id holds the first missing child. For a missing label it is tvSectionNameInside, which
    // getResourceName renders as a full resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemEditorialGroupRecyclerviewBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorialGroupRecyclerviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent gives the inflated root matching layout params; the root is attached only by the
    // addView below.
    final View root = inflater.inflate(AppResources.layout.item_editorial_group_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
