/*
 * Turns the cover screen layout into an object holding typed references to its swipe-to-refresh
 * root and its six child views. Both inflate overloads end in bind. bind looks up each child by
 * resource ID, stops at the first absent one and throws, and otherwise passes every reference to
 * the private constructor. The root doubles as the refresh field, so getRoot and refresh return
 * the same object. Fields are final and set once, so a binding reflects the view tree as it stood
 * when bind ran.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.BackToTopButton;

public final class FragmentCoverBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout adBannerContainer;

  @NonNull
  public final BackToTopButton backToTopButton;

  @NonNull
  public final FrameLayout errorScreenContainer;

  @NonNull
  public final ProgressBar pbCoverLoading;

  /**
   * This is the same object as rootView, because bind casts the root rather than searching for a
   * child with this ID.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCoverList;

  @NonNull
  public final TextView tvCoverError;

  private FragmentCoverBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout adBannerContainer, @NonNull BackToTopButton backToTopButton,
      @NonNull FrameLayout errorScreenContainer, @NonNull ProgressBar pbCoverLoading,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvCoverList,
      @NonNull TextView tvCoverError) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.backToTopButton = backToTopButton;
    this.errorScreenContainer = errorScreenContainer;
    this.pbCoverLoading = pbCoverLoading;
    this.refresh = refresh;
    this.rvCoverList = rvCoverList;
    this.tvCoverError = tvCoverError;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, and the add happens only below when asked. If attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.fragment_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.id.ad_banner_container;
      FrameLayout adBannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = AppResources.id.backToTopButton;
      BackToTopButton backToTopButton = (BackToTopButton) ViewBindings.findChildViewById(rootView, id);
      if (backToTopButton == null) {
        break missingId;
      }

      id = AppResources.id.error_screen_container;
      FrameLayout errorScreenContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorScreenContainer == null) {
        break missingId;
      }

      id = AppResources.id.pb_cover_loading;
      ProgressBar pbCoverLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbCoverLoading == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this throws ClassCastException if the layout's root is
      // not a SwipeRefreshLayout.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = AppResources.id.rv_cover_list;
      RecyclerView rvCoverList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCoverList == null) {
        break missingId;
      }

      id = AppResources.id.tv_cover_error;
      TextView tvCoverError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverError == null) {
        break missingId;
      }

      return new FragmentCoverBinding((SwipeRefreshLayout) rootView, adBannerContainer,
          backToTopButton, errorScreenContainer, pbCoverLoading, refresh, rvCoverList, tvCoverError);
    }
    // id still holds the ID of the lookup that failed, so the message names that view; for
    // example, a missing tv_cover_error yields a name ending in id/tv_cover_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
