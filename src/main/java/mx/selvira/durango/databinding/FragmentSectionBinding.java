/*
 * Wraps the fragment_section layout, whose root is a ConstraintLayout, and exposes a banner
 * container, the app's BackToTopButton, a progress bar and the section RecyclerView as typed
 * fields. Both inflate overloads inflate the layout and pass the root to bind. bind resolves the
 * four children by id in order and either returns the holder or throws a NullPointerException
 * naming the first missing child.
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
import mx.selvira.durango.presentation.ui.components.BackToTopButton;

public final class FragmentSectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adBannerContainer;

  /**
   * Typed as the app's BackToTopButton, so the view under this id must be that class or a
   * subclass, otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final BackToTopButton backToTopButton;

  @NonNull
  public final ProgressBar pbSection;

  @NonNull
  public final RecyclerView rvSectionList;

  private FragmentSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adBannerContainer, @NonNull BackToTopButton backToTopButton,
      @NonNull ProgressBar pbSection, @NonNull RecyclerView rvSectionList) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.backToTopButton = backToTopButton;
    this.pbSection = pbSection;
    this.rvSectionList = rvSectionList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only builds LayoutParams from the parent; addView
    // below attaches on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.fragment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order decides the reported id: with ad_banner_container and rvSectionList both absent, the
      // block is left at ad_banner_container and only that id is named.
      id = AppResources.id.ad_banner_container;
      FrameLayout adBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = AppResources.id.backToTopButton;
      BackToTopButton backToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (backToTopButton == null) {
        break missingId;
      }

      id = AppResources.id.pbSection;
      ProgressBar pbSection = ViewBindings.findChildViewById(rootView, id);
      if (pbSection == null) {
        break missingId;
      }

      id = AppResources.id.rvSectionList;
      RecyclerView rvSectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionList == null) {
        break missingId;
      }

      // Only reached when all four children were found; the root is cast here, so a
      // non-ConstraintLayout root throws ClassCastException.
      return new FragmentSectionBinding((ConstraintLayout) rootView, adBannerContainer,
          backToTopButton, pbSection, rvSectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
