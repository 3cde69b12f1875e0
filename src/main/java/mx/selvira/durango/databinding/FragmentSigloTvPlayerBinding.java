/*
 * Binds a player layout: two PlayerView instances (playerView and playerViewFullscreen), a
 * WebView, a playlist with its progress bar, a scrolling content area with title and description
 * texts, and a custom footer view. inflate loads the layout and calls bind, which checks the
 * eleven children in declaration order, stops at the first missing one and throws with its
 * resource name. Otherwise all twelve references, root included, are final and fixed for the life
 * of the binding.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.FooterNoteView;

public final class FragmentSigloTvPlayerBinding {
  /**
   * The layout root. The field is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FooterNoteView footer;

  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PlayerView playerView;

  /**
   * A second player view, separate from playerView. Both must be present in the layout for bind to
   * succeed.
   */
  @NonNull
  public final PlayerView playerViewFullscreen;

  @NonNull
  public final WebView playerWebView;

  @NonNull
  public final ProgressBar progressPlaylist;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final ScrollView scrollViewContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentSigloTvPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FooterNoteView footer, @NonNull FrameLayout fullscreenContainer,
      @NonNull FrameLayout playerContainer, @NonNull PlayerView playerView,
      @NonNull PlayerView playerViewFullscreen, @NonNull WebView playerWebView,
      @NonNull ProgressBar progressPlaylist, @NonNull RecyclerView rvPlaylist,
      @NonNull ScrollView scrollViewContent, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.fullscreenContainer = fullscreenContainer;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.playerViewFullscreen = playerViewFullscreen;
    this.playerWebView = playerWebView;
    this.progressPlaylist = progressPlaylist;
    this.rvPlaylist = rvPlaylist;
    this.scrollViewContent = scrollViewContent;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigloTvPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigloTvPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the inflated root while parent still shapes its layout
    // params. Attaching happens only when asked, and then parent must be non-null or addView
    // throws.
    View root = inflater.inflate(AppResources.layout.fragment_siglo_tv_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigloTvPlayerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The labeled block lets every failed lookup share one exit. break skips the constructor and
    // falls through to the throw below the block.
    missingId: {
      id = AppResources.id.footer;
      // findChildViewById is generic, so the variable's type sets the cast. A view that has this
      // id but another class fails with ClassCastException, not null.
      FooterNoteView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = AppResources.id.fullscreenContainer;
      FrameLayout fullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
        break missingId;
      }

      id = AppResources.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = AppResources.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = AppResources.id.playerViewFullscreen;
      PlayerView playerViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (playerViewFullscreen == null) {
        break missingId;
      }

      id = AppResources.id.playerWebView;
      WebView playerWebView = ViewBindings.findChildViewById(rootView, id);
      if (playerWebView == null) {
        break missingId;
      }

      id = AppResources.id.progressPlaylist;
      ProgressBar progressPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (progressPlaylist == null) {
        break missingId;
      }

      id = AppResources.id.rvPlaylist;
      RecyclerView rvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylist == null) {
        break missingId;
      }

      id = AppResources.id.scrollViewContent;
      ScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = AppResources.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. A new view has to be added to the field
      // list, the lookups and this call in matching positions.
      return new FragmentSigloTvPlayerBinding((FrameLayout) rootView, footer, fullscreenContainer,
          playerContainer, playerView, playerViewFullscreen, playerWebView, progressPlaylist,
          rvPlaylist, scrollViewContent, tvDescription, tvTitle);
    }
    // Example: if the first ten lookups succeed and tvTitle is absent, id equals
    // AppResources.id.tvTitle, so the exception names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
