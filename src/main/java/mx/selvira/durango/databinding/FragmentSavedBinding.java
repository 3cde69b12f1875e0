/*
 * Wraps the fragment_saved layout, whose root is a ConstraintLayout, and exposes its empty-state
 * image, progress bar, list, shimmer container, bottom space and pull-to-refresh container. Both
 * inflate overloads inflate the layout and pass the root to bind. bind checks each required child
 * by id in turn and builds the holder only when all six are present; otherwise it throws naming
 * the first one missing.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class FragmentSavedBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptySaved;

  @NonNull
  public final ProgressBar pbSavedLoading;

  @NonNull
  public final RecyclerView rvSavedList;

  @NonNull
  public final LinearLayout shimmerContainer;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshSaved;

  private FragmentSavedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmptySaved,
      @NonNull ProgressBar pbSavedLoading, @NonNull RecyclerView rvSavedList,
      @NonNull LinearLayout shimmerContainer, @NonNull View spaceBottom,
      @NonNull SwipeRefreshLayout swipeRefreshSaved) {
    this.rootView = rootView;
    this.ivEmptySaved = ivEmptySaved;
    this.pbSavedLoading = pbSavedLoading;
    this.rvSavedList = rvSavedList;
    this.shimmerContainer = shimmerContainer;
    this.spaceBottom = spaceBottom;
    this.swipeRefreshSaved = swipeRefreshSaved;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never attaches; the parent only supplies
    // LayoutParams, and addView below runs only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run iv_empty_saved, pb_saved_loading, rv_saved_list, shimmer_container,
      // spaceBottom, swipe_refresh_saved; if the list and the refresh layout are both absent, only
      // rv_saved_list is reported because the block is left at the first null.
      id = AppResources.id.iv_empty_saved;
      ImageView ivEmptySaved = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptySaved == null) {
        break missingId;
      }

      id = AppResources.id.pb_saved_loading;
      ProgressBar pbSavedLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbSavedLoading == null) {
        break missingId;
      }

      id = AppResources.id.rv_saved_list;
      RecyclerView rvSavedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedList == null) {
        break missingId;
      }

      id = AppResources.id.shimmer_container;
      LinearLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = AppResources.id.spaceBottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = AppResources.id.swipe_refresh_saved;
      // The result is cast to SwipeRefreshLayout through the generic return type, so a view of
      // another class under this id throws ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeRefreshSaved = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshSaved == null) {
        break missingId;
      }

      return new FragmentSavedBinding((ConstraintLayout) rootView, ivEmptySaved, pbSavedLoading,
          rvSavedList, shimmerContainer, spaceBottom, swipeRefreshSaved);
    }
    // Reached only through a break, with id holding the first missing child; the resource name it
    // turns into becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
