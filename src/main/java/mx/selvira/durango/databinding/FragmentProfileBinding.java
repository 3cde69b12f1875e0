/*
 * Wraps the fragment_profile layout, whose root is a NestedScrollView, and exposes its labels,
 * notification switch, social-networks block and spacer as typed public fields. Both inflate
 * overloads inflate the layout and then call bind. bind resolves each child by id in a fixed order
 * and stops at the first one it cannot find. The social-networks view is not stored raw: bind
 * wraps it in its own SocialNetworksLayoutBinding, so callers reach its children through
 * socialContainer. The root view is both returned by getRoot and stored as containerRoot.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.TextViewWithDrawableClickable;

/**
 * Holds references only, fixed once bind succeeds; the fields stay tied to the one view tree
 * passed to bind, so a new tree needs a new bind call.
 */
public final class FragmentProfileBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView appearanceLabel;

  @NonNull
  public final TextView appearanceValue;

  /**
   * Same object as the private rootView, taken by casting the root rather than by an id lookup, so
   * it can never be reported as missing.
   */
  @NonNull
  public final NestedScrollView containerRoot;

  @NonNull
  public final TextView createAccountLabel;

  @NonNull
  public final TextView generalLabel;

  /**
   * Typed as the app's TextViewWithDrawableClickable, so the view bearing this id in the layout
   * must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final TextViewWithDrawableClickable loginLabel;

  @NonNull
  public final TextView notificationsDescription;

  @NonNull
  public final TextView notificationsLabel;

  @NonNull
  public final MaterialSwitch notificationsSwitch;

  @NonNull
  public final TextView preferencesLabel;

  @NonNull
  public final TextView privacyPolicyLabel;

  @NonNull
  public final TextView rateAppLabel;

  @NonNull
  public final TextView reportProblemLabel;

  /**
   * Holds the nested binding built from the socialContainer view, not the view itself.
   */
  @NonNull
  public final SocialNetworksLayoutBinding socialContainer;

  @NonNull
  public final View spacerBottomProfile;

  @NonNull
  public final TextView termsLabel;

  @NonNull
  public final TextView topMenuLabel;

  @NonNull
  public final TextViewWithDrawableClickable userNameLabel;

  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accountLabel, @NonNull TextView appearanceLabel,
      @NonNull TextView appearanceValue, @NonNull NestedScrollView containerRoot,
      @NonNull TextView createAccountLabel, @NonNull TextView generalLabel,
      @NonNull TextViewWithDrawableClickable loginLabel,
      @NonNull TextView notificationsDescription, @NonNull TextView notificationsLabel,
      @NonNull MaterialSwitch notificationsSwitch, @NonNull TextView preferencesLabel,
      @NonNull TextView privacyPolicyLabel, @NonNull TextView rateAppLabel,
      @NonNull TextView reportProblemLabel, @NonNull SocialNetworksLayoutBinding socialContainer,
      @NonNull View spacerBottomProfile, @NonNull TextView termsLabel,
      @NonNull TextView topMenuLabel, @NonNull TextViewWithDrawableClickable userNameLabel) {
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.appearanceLabel = appearanceLabel;
    this.appearanceValue = appearanceValue;
    this.containerRoot = containerRoot;
    this.createAccountLabel = createAccountLabel;
    this.generalLabel = generalLabel;
    this.loginLabel = loginLabel;
    this.notificationsDescription = notificationsDescription;
    this.notificationsLabel = notificationsLabel;
    this.notificationsSwitch = notificationsSwitch;
    this.preferencesLabel = preferencesLabel;
    this.privacyPolicyLabel = privacyPolicyLabel;
    this.rateAppLabel = rateAppLabel;
    this.reportProblemLabel = reportProblemLabel;
    this.socialContainer = socialContainer;
    this.spacerBottomProfile = spacerBottomProfile;
    this.termsLabel = termsLabel;
    this.topMenuLabel = topMenuLabel;
    this.userNameLabel = userNameLabel;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes get no LayoutParams from a
    // parent, and the result stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for LayoutParams but never lets the inflater attach; attaching
    // happens in the next step only when asked, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order from accountLabel to userNameLabel; with both termsLabel
    // and topMenuLabel absent, the break happens at termsLabel, so the message names only
    // termsLabel.
    missingId: {
      id = AppResources.id.accountLabel;
      // findChildViewById has a generic return type, so assigning to TextView casts the found
      // view; a view of another class under this id throws ClassCastException instead of being
      // reported as missing.
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = AppResources.id.appearanceLabel;
      TextView appearanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (appearanceLabel == null) {
        break missingId;
      }

      id = AppResources.id.appearanceValue;
      TextView appearanceValue = ViewBindings.findChildViewById(rootView, id);
      if (appearanceValue == null) {
        break missingId;
      }

      // Cast here without any check; a root that is not a NestedScrollView fails with
      // ClassCastException before the remaining lookups run.
      NestedScrollView containerRoot = (NestedScrollView) rootView;

      id = AppResources.id.createAccountLabel;
      TextView createAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (createAccountLabel == null) {
        break missingId;
      }

      id = AppResources.id.generalLabel;
      TextView generalLabel = ViewBindings.findChildViewById(rootView, id);
      if (generalLabel == null) {
        break missingId;
      }

      id = AppResources.id.loginLabel;
      TextViewWithDrawableClickable loginLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginLabel == null) {
        break missingId;
      }

      id = AppResources.id.notificationsDescription;
      TextView notificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDescription == null) {
        break missingId;
      }

      id = AppResources.id.notificationsLabel;
      TextView notificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLabel == null) {
        break missingId;
      }

      id = AppResources.id.notificationsSwitch;
      MaterialSwitch notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = AppResources.id.preferencesLabel;
      TextView preferencesLabel = ViewBindings.findChildViewById(rootView, id);
      if (preferencesLabel == null) {
        break missingId;
      }

      id = AppResources.id.privacyPolicyLabel;
      TextView privacyPolicyLabel = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLabel == null) {
        break missingId;
      }

      id = AppResources.id.rateAppLabel;
      TextView rateAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (rateAppLabel == null) {
        break missingId;
      }

      id = AppResources.id.reportProblemLabel;
      TextView reportProblemLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportProblemLabel == null) {
        break missingId;
      }

      id = AppResources.id.socialContainer;
      View socialContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialContainer == null) {
        break missingId;
      }
      // Only reached once the socialContainer view is found; anything
      // SocialNetworksLayoutBinding.bind throws propagates out of this bind unchanged, and the
      // later lookups are skipped.
      SocialNetworksLayoutBinding binding_socialContainer = SocialNetworksLayoutBinding.bind(socialContainer);

      id = AppResources.id.spacerBottomProfile;
      View spacerBottomProfile = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottomProfile == null) {
        break missingId;
      }

      id = AppResources.id.termsLabel;
      TextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      id = AppResources.id.topMenuLabel;
      TextView topMenuLabel = ViewBindings.findChildViewById(rootView, id);
      if (topMenuLabel == null) {
        break missingId;
      }

      id = AppResources.id.userNameLabel;
      TextViewWithDrawableClickable userNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (userNameLabel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containerRoot, so both fields end
      // up referring to the same view.
      return new FragmentProfileBinding((NestedScrollView) rootView, accountLabel, appearanceLabel,
          appearanceValue, containerRoot, createAccountLabel, generalLabel, loginLabel,
          notificationsDescription, notificationsLabel, notificationsSwitch, preferencesLabel,
          privacyPolicyLabel, rateAppLabel, reportProblemLabel, binding_socialContainer,
          spacerBottomProfile, termsLabel, topMenuLabel, userNameLabel);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // package:type/entry form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
