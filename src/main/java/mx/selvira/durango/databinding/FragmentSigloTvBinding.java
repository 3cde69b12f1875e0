/*
 * Binds a layout holding an ad banner container, a progress bar and a list under a
 * ConstraintLayout root. inflate loads the layout and defers to bind, which resolves the three
 * children in a fixed order. It either returns the binding or throws naming the first one it could
 * not find.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class FragmentSigloTvBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adBannerContainer;

  @NonNull
  public final ProgressBar pbSigloTv;

  @NonNull
  public final RecyclerView rvSigloTvList;

  private FragmentSigloTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adBannerContainer, @NonNull ProgressBar pbSigloTv,
      @NonNull RecyclerView rvSigloTvList) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.pbSigloTv = pbSigloTv;
    this.rvSigloTvList = rvSigloTvList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigloTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigloTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout root, not parent. The view is
    // then added here only on request, which requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.fragment_siglo_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigloTvBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each break leaves this block with id set to the view that was not found, which skips
    // construction and goes to the throw.
    missingId: {
      id = AppResources.id.ad_banner_container;
      FrameLayout adBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = AppResources.id.pbSigloTv;
      ProgressBar pbSigloTv = ViewBindings.findChildViewById(rootView, id);
      if (pbSigloTv == null) {
        break missingId;
      }

      id = AppResources.id.rvSigloTvList;
      RecyclerView rvSigloTvList = ViewBindings.findChildViewById(rootView, id);
      if (rvSigloTvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentSigloTvBinding((ConstraintLayout) rootView, adBannerContainer, pbSigloTv,
          rvSigloTvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
