/*
 * Wraps the nav_header layout so callers can reach nine child views through public final fields: a
 * plain View, six ImageViews, a LinearLayout and a TextView. inflate builds the tree under a
 * ConstraintLayout root and hands that root to bind. bind looks the views up one at a time in a
 * fixed order and builds the binding only when all nine are present. If any id is absent it throws
 * an exception naming that id, so a caller never gets a partly filled binding.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so its lookup needs no cast and accepts any widget that carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final ImageView iconFacebook;

  @NonNull
  public final ImageView iconInstagram;

  @NonNull
  public final ImageView iconTiktok;

  @NonNull
  public final ImageView iconTwitter;

  @NonNull
  public final ImageView iconYoutube;

  @NonNull
  public final LinearLayout socialNetworkContainer;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private NavHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView iconCenter, @NonNull ImageView iconFacebook,
      @NonNull ImageView iconInstagram, @NonNull ImageView iconTiktok,
      @NonNull ImageView iconTwitter, @NonNull ImageView iconYoutube,
      @NonNull LinearLayout socialNetworkContainer, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconCenter = iconCenter;
    this.iconFacebook = iconFacebook;
    this.iconInstagram = iconInstagram;
    this.iconTiktok = iconTiktok;
    this.iconTwitter = iconTwitter;
    this.iconYoutube = iconYoutube;
    this.socialNetworkContainer = socialNetworkContainer;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to fit layout params to it; the inflater does not attach, and
    // addView below does so when asked.
    View root = inflater.inflate(AppResources.layout.nav_header, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Any break jumps straight past the block to the error path, while a full run returns from
    // inside it. The code after the block therefore runs only when a lookup failed.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both divider and tvVersion were
      // absent, the exception would name only divider.
      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.icon_center;
      // A view that has this id but is not an ImageView throws ClassCastException here. Only a
      // missing view leads to the named-id exception below.
      ImageView iconCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconCenter == null) {
        break missingId;
      }

      id = AppResources.id.iconFacebook;
      ImageView iconFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFacebook == null) {
        break missingId;
      }

      id = AppResources.id.iconInstagram;
      ImageView iconInstagram = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconInstagram == null) {
        break missingId;
      }

      id = AppResources.id.iconTiktok;
      ImageView iconTiktok = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTiktok == null) {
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

      id = AppResources.id.socialNetworkContainer;
      // Cast to LinearLayout, so a subclass passes but any other ViewGroup under this id fails the
      // cast.
      LinearLayout socialNetworkContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkContainer == null) {
        break missingId;
      }

      id = AppResources.id.tvVersion;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NavHeaderBinding((ConstraintLayout) rootView, divider, iconCenter, iconFacebook,
          iconInstagram, iconTiktok, iconTwitter, iconYoutube, socialNetworkContainer, tvVersion);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
