/*
 * Binds a row of five icon ImageViews under a LinearLayout root. inflate builds the tree from the
 * layout resource and passes it to bind. bind finds the five icons by id in a fixed order. It
 * either returns a binding holding all of them or throws with the resource name of the first one
 * missing.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class SocialNetworksLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconFacebook;

  @NonNull
  public final ImageView iconInstagram;

  @NonNull
  public final ImageView iconTikTok;

  @NonNull
  public final ImageView iconTwitter;

  @NonNull
  public final ImageView iconYoutube;

  private SocialNetworksLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconFacebook, @NonNull ImageView iconInstagram,
      @NonNull ImageView iconTikTok, @NonNull ImageView iconTwitter, @NonNull ImageView iconYoutube) {
    this.rootView = rootView;
    this.iconFacebook = iconFacebook;
    this.iconInstagram = iconInstagram;
    this.iconTikTok = iconTikTok;
    this.iconTwitter = iconTwitter;
    this.iconYoutube = iconYoutube;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialNetworksLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // A successful run returns from inside the block, so the statements after it run only after a
    // break, with id left at the failed lookup's value.
    missingId: {
      id = AppResources.id.iconFacebook;
      // All five lookups cast to ImageView, so bind checks only that each view is present and of
      // that class, not which icon sits where in the layout.
      ImageView iconFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFacebook == null) {
        break missingId;
      }

      id = AppResources.id.iconInstagram;
      ImageView iconInstagram = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconInstagram == null) {
        break missingId;
      }

      id = AppResources.id.iconTikTok;
      ImageView iconTikTok = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTikTok == null) {
        break missingId;
      }

      id = AppResources.id.iconTwitter;
      ImageView iconTwitter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTwitter == null) {
        break missingId;
      }

      id = AppResources.id.iconYoutube;
      ImageView iconYoutube = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconYoutube == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here,
      // after all five icons were found.
      return new SocialNetworksLayoutBinding((LinearLayout) rootView, iconFacebook, iconInstagram,
          iconTikTok, iconTwitter, iconYoutube);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SocialNetworksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialNetworksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. addView attaches the root when attachToParent is
    // true, and that path requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.social_networks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
