/*
 * Gives typed, final references to the views of the side navigation layout. Either inflate method
 * loads the layout and passes its root to bind, which looks up each required child by id and
 * builds the instance only when all are found, throwing otherwise.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class FragmentSideNavigationBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root into both fields instead of
   * searching for a separate child.
   */
  @NonNull
  public final LinearLayout drawerContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NavHeaderBinding navHeaderLayout;

  @NonNull
  public final RecyclerView recyclerViewNav;

  private FragmentSideNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerContainer, @NonNull ProgressBar loading,
      @NonNull NavHeaderBinding navHeaderLayout, @NonNull RecyclerView recyclerViewNav) {
    this.rootView = rootView;
    this.drawerContainer = drawerContainer;
    this.loading = loading;
    this.navHeaderLayout = navHeaderLayout;
    this.recyclerViewNav = recyclerViewNav;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater fit layout params to that parent, while false keeps the
    // returned view the layout root rather than parent; attaching is done below. attachToParent
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(AppResources.layout.fragment_side_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSideNavigationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      LinearLayout drawerContainer = (LinearLayout) rootView;

      id = AppResources.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = AppResources.id.nav_header_layout;
      View navHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderLayout == null) {
        break missingId;
      }
      // The header is a nested layout, so its view is wrapped in its own binding before it is
      // stored.
      NavHeaderBinding binding_navHeaderLayout = NavHeaderBinding.bind(navHeaderLayout);

      id = AppResources.id.recycler_view_nav;
      RecyclerView recyclerViewNav = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNav == null) {
        break missingId;
      }

      return new FragmentSideNavigationBinding((LinearLayout) rootView, drawerContainer, loading,
          binding_navHeaderLayout, recyclerViewNav);
    }
    // Reached only by a break, with id still holding the failed lookup. If loading is found but
    // nav_header_layout is not, the message names nav_header_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
