/*
 * Wraps the fragment_search_initial layout, a NestedScrollView root holding heading labels, four
 * RecyclerViews and a bottom spacer, and exposes them as typed fields. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up all nine children by id and returns
 * the holder only when every one is present. The lists are handed out as views, so each caller
 * must attach its own adapter and layout manager.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class FragmentSearchInitialBinding {
  /**
   * Returned by getRoot; bind casts the passed view to NestedScrollView, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView mostReadLabel;

  @NonNull
  public final RecyclerView mostReadList;

  @NonNull
  public final TextView searchByTopicLabel;

  @NonNull
  public final View spacerBottom;

  @NonNull
  public final TextView todayNewsLabel;

  @NonNull
  public final RecyclerView todayNewsList;

  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final TextView trendLabel;

  @NonNull
  public final RecyclerView trendList;

  /**
   * Private so that instances come only from bind, which guarantees every field refers to a view
   * found in the given tree.
   */
  private FragmentSearchInitialBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView mostReadLabel, @NonNull RecyclerView mostReadList,
      @NonNull TextView searchByTopicLabel, @NonNull View spacerBottom,
      @NonNull TextView todayNewsLabel, @NonNull RecyclerView todayNewsList,
      @NonNull RecyclerView topicList, @NonNull TextView trendLabel,
      @NonNull RecyclerView trendList) {
    this.rootView = rootView;
    this.mostReadLabel = mostReadLabel;
    this.mostReadList = mostReadList;
    this.searchByTopicLabel = searchByTopicLabel;
    this.spacerBottom = spacerBottom;
    this.todayNewsLabel = todayNewsLabel;
    this.todayNewsList = todayNewsList;
    this.topicList = topicList;
    this.trendLabel = trendLabel;
    this.trendList = trendList;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInitialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent LayoutParams, and its layout_*
    // attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because attachToRoot is false; attaching is done by addView
    // below only on request, and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_search_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInitialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in declaration order from mostReadLabel to trendList; if
      // todayNewsList and trendList are both absent, the break happens at todayNewsList and only
      // that id appears in the error.
      id = AppResources.id.mostReadLabel;
      TextView mostReadLabel = ViewBindings.findChildViewById(rootView, id);
      if (mostReadLabel == null) {
        break missingId;
      }

      id = AppResources.id.mostReadList;
      // The generic return of findChildViewById is cast to RecyclerView on assignment, so a view
      // of another class under this id throws ClassCastException rather than being treated as
      // missing.
      RecyclerView mostReadList = ViewBindings.findChildViewById(rootView, id);
      if (mostReadList == null) {
        break missingId;
      }

      id = AppResources.id.searchByTopicLabel;
      TextView searchByTopicLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchByTopicLabel == null) {
        break missingId;
      }

      id = AppResources.id.spacerBottom;
      View spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = AppResources.id.todayNewsLabel;
      TextView todayNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (todayNewsLabel == null) {
        break missingId;
      }

      id = AppResources.id.todayNewsList;
      RecyclerView todayNewsList = ViewBindings.findChildViewById(rootView, id);
      if (todayNewsList == null) {
        break missingId;
      }

      id = AppResources.id.topicList;
      RecyclerView topicList = ViewBindings.findChildViewById(rootView, id);
      if (topicList == null) {
        break missingId;
      }

      id = AppResources.id.trendLabel;
      TextView trendLabel = ViewBindings.findChildViewById(rootView, id);
      if (trendLabel == null) {
        break missingId;
      }

      id = AppResources.id.trendList;
      RecyclerView trendList = ViewBindings.findChildViewById(rootView, id);
      if (trendList == null) {
        break missingId;
      }

      return new FragmentSearchInitialBinding((NestedScrollView) rootView, mostReadLabel,
          mostReadList, searchByTopicLabel, spacerBottom, todayNewsLabel, todayNewsList, topicList,
          trendLabel, trendList);
    }
    // id holds the first id whose lookup returned null; getResourceName gives it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
