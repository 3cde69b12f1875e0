/*
 * Turns the editorial screen layout into an object holding typed references to its
 * constraint-layout root, ten plain views and two nested bindings for included sub-layouts. Both
 * inflate overloads route the new view tree into bind. bind searches for each ID in order and
 * either builds the binding through the private constructor or throws, naming the first absent ID.
 * Included sub-layouts are found as plain views and bound by their own binding classes before the
 * outer binding is built, and they are exposed through the two include fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class FragmentEditorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adBannerContainer;

  @NonNull
  public final FrameLayout adBlogCartonesContainer;

  @NonNull
  public final FrameLayout adCartonesListContainer;

  /**
   * Holds a nested binding rather than a View, built by passing the view found under
   * include_blogs_group to that class's bind.
   */
  @NonNull
  public final ItemEditorialGroupRecyclerviewBinding includeBlogsGroup;

  @NonNull
  public final ItemEditorialGroupRecyclerviewCartonesBinding includeCartonesGroup;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvEditorial;

  @NonNull
  public final RecyclerView rvEditorialTop;

  /**
   * A descendant found by ID, not the root, since the root here is a ConstraintLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDebugBlogsCount;

  @NonNull
  public final TextView tvEmpty;

  private FragmentEditorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adBannerContainer, @NonNull FrameLayout adBlogCartonesContainer,
      @NonNull FrameLayout adCartonesListContainer,
      @NonNull ItemEditorialGroupRecyclerviewBinding includeBlogsGroup,
      @NonNull ItemEditorialGroupRecyclerviewCartonesBinding includeCartonesGroup,
      @NonNull ProgressBar loader, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvEditorial, @NonNull RecyclerView rvEditorialTop,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvDebugBlogsCount,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.adBlogCartonesContainer = adBlogCartonesContainer;
    this.adCartonesListContainer = adCartonesListContainer;
    this.includeBlogsGroup = includeBlogsGroup;
    this.includeCartonesGroup = includeCartonesGroup;
    this.loader = loader;
    this.nestedScroll = nestedScroll;
    this.rvEditorial = rvEditorial;
    this.rvEditorialTop = rvEditorialTop;
    this.swipeRefresh = swipeRefresh;
    this.tvDebugBlogsCount = tvDebugBlogsCount;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment, when asked for, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_editorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditorialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each search so that the code after this block can name whichever
    // lookup broke out.
    missingId: {
      id = AppResources.id.adBannerContainer;
      FrameLayout adBannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = AppResources.id.adBlogCartonesContainer;
      FrameLayout adBlogCartonesContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adBlogCartonesContainer == null) {
        break missingId;
      }

      id = AppResources.id.adCartonesListContainer;
      FrameLayout adCartonesListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adCartonesListContainer == null) {
        break missingId;
      }

      // Resource IDs for the includes use underscores while the fields use camel case. The lookup
      // returns a plain View because the nested binding, not a cast, gives it its type.
      id = AppResources.id.include_blogs_group;
      View includeBlogsGroup = ViewBindings.findChildViewById(rootView, id);
      if (includeBlogsGroup == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups, so any exception it throws
      // surfaces ahead of a missing outer ID later in this list.
      ItemEditorialGroupRecyclerviewBinding binding_includeBlogsGroup = ItemEditorialGroupRecyclerviewBinding.bind(includeBlogsGroup);

      id = AppResources.id.include_cartones_group;
      View includeCartonesGroup = ViewBindings.findChildViewById(rootView, id);
      if (includeCartonesGroup == null) {
        break missingId;
      }
      ItemEditorialGroupRecyclerviewCartonesBinding binding_includeCartonesGroup = ItemEditorialGroupRecyclerviewCartonesBinding.bind(includeCartonesGroup);

      id = AppResources.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = AppResources.id.nestedScroll;
      NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = AppResources.id.rvEditorial;
      RecyclerView rvEditorial = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEditorial == null) {
        break missingId;
      }

      id = AppResources.id.rvEditorialTop;
      RecyclerView rvEditorialTop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEditorialTop == null) {
        break missingId;
      }

      id = AppResources.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Required like the others, so removing this view from the layout makes bind throw.
      id = AppResources.id.tvDebugBlogsCount;
      TextView tvDebugBlogsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDebugBlogsCount == null) {
        break missingId;
      }

      id = AppResources.id.tvEmpty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The root cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new FragmentEditorialBinding((ConstraintLayout) rootView, adBannerContainer,
          adBlogCartonesContainer, adCartonesListContainer, binding_includeBlogsGroup,
          binding_includeCartonesGroup, loader, nestedScroll, rvEditorial, rvEditorialTop,
          swipeRefresh, tvDebugBlogsCount, tvEmpty);
    }
    // Runs only after a break. The message ends with the resource name of the ID that was missing,
    // for example one ending in id/tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
