/*
 * Binds a scrolling layout of account details: name and user text fields with their label and
 * icon, a branch text, a force-logout text, a loader, several containers and spacers, and a nested
 * membership information layout. inflate loads the layout and passes the root to bind. bind checks
 * fifteen children in declaration order, wraps the nested one in its own binding, and either
 * builds the object or throws naming the first missing id. All fields are final once set.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import mx.selvira.durango.AppResources;

public final class FragmentUserBinding {
  /**
   * The NestedScrollView root, exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView branch;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView forceLogout;

  @NonNull
  public final ConstraintLayout membershipInformationContainer;

  /**
   * Typed as plain View, so any view class with this id satisfies bind; no narrower cast is
   * applied.
   */
  @NonNull
  public final View membershipInformationDividerOne;

  /**
   * Holds a binding for an included layout, not the raw view, so its children are reached through
   * this object's own fields.
   */
  @NonNull
  public final MembershipInformationLayoutBinding membershipInformationLayout;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final MaterialTextView nameLabel;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final ConstraintLayout socialContainer;

  /**
   * Another plain View, so bind needs only the id to be present, whatever the view's class.
   */
  @NonNull
  public final View spacerBottomUser;

  @NonNull
  public final TextView updateDataLabel;

  @NonNull
  public final ProgressBar userLoader;

  @NonNull
  public final MaterialTextView userText;

  private FragmentUserBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView branch, @NonNull LinearLayout buttonsContainer,
      @NonNull TextView forceLogout, @NonNull ConstraintLayout membershipInformationContainer,
      @NonNull View membershipInformationDividerOne,
      @NonNull MembershipInformationLayoutBinding membershipInformationLayout,
      @NonNull LinearLayout nameContainer, @NonNull MaterialTextView nameLabel,
      @NonNull MaterialTextView nameText, @NonNull ImageView personIcon,
      @NonNull ConstraintLayout socialContainer, @NonNull View spacerBottomUser,
      @NonNull TextView updateDataLabel, @NonNull ProgressBar userLoader,
      @NonNull MaterialTextView userText) {
    this.rootView = rootView;
    this.branch = branch;
    this.buttonsContainer = buttonsContainer;
    this.forceLogout = forceLogout;
    this.membershipInformationContainer = membershipInformationContainer;
    this.membershipInformationDividerOne = membershipInformationDividerOne;
    this.membershipInformationLayout = membershipInformationLayout;
    this.nameContainer = nameContainer;
    this.nameLabel = nameLabel;
    this.nameText = nameText;
    this.personIcon = personIcon;
    this.socialContainer = socialContainer;
    this.spacerBottomUser = spacerBottomUser;
    this.updateDataLabel = updateDataLabel;
    this.userLoader = userLoader;
    this.userText = userText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root rather than parent.
    // When attachToParent is true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block with id left on the view that was missing.
    // Lookups later in the list are never tried.
    missingId: {
      id = AppResources.id.branch;
      // The generic lookup casts to the variable's type. A view found under this id that is not a
      // MaterialTextView throws ClassCastException instead of reaching the null check.
      MaterialTextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = AppResources.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = AppResources.id.forceLogout;
      TextView forceLogout = ViewBindings.findChildViewById(rootView, id);
      if (forceLogout == null) {
        break missingId;
      }

      id = AppResources.id.membershipInformationContainer;
      ConstraintLayout membershipInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (membershipInformationContainer == null) {
        break missingId;
      }

      id = AppResources.id.membershipInformationDividerOne;
      View membershipInformationDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (membershipInformationDividerOne == null) {
        break missingId;
      }

      id = AppResources.id.membershipInformationLayout;
      // Found as a plain View first, because only its presence is checked before it is wrapped.
      View membershipInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (membershipInformationLayout == null) {
        break missingId;
      }
      // Wrapping here means the nested binding's own bind runs only after this id is known to
      // exist.
      MembershipInformationLayoutBinding binding_membershipInformationLayout = MembershipInformationLayoutBinding.bind(membershipInformationLayout);

      id = AppResources.id.nameContainer;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = AppResources.id.nameLabel;
      MaterialTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = AppResources.id.nameText;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The resource id is person_icon while the field is personIcon. A rename in the layout must
      // change this line, not the field.
      id = AppResources.id.person_icon;
      ImageView personIcon = ViewBindings.findChildViewById(rootView, id);
      if (personIcon == null) {
        break missingId;
      }

      id = AppResources.id.socialContainer;
      ConstraintLayout socialContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialContainer == null) {
        break missingId;
      }

      id = AppResources.id.spacerBottomUser;
      View spacerBottomUser = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottomUser == null) {
        break missingId;
      }

      id = AppResources.id.updateDataLabel;
      TextView updateDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateDataLabel == null) {
        break missingId;
      }

      id = AppResources.id.userLoader;
      ProgressBar userLoader = ViewBindings.findChildViewById(rootView, id);
      if (userLoader == null) {
        break missingId;
      }

      id = AppResources.id.userText;
      MaterialTextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a NestedScrollView.
      // The arguments must stay in constructor order.
      return new FragmentUserBinding((NestedScrollView) rootView, branch, buttonsContainer,
          forceLogout, membershipInformationContainer, membershipInformationDividerOne,
          binding_membershipInformationLayout, nameContainer, nameLabel, nameText, personIcon,
          socialContainer, spacerBottomUser, updateDataLabel, userLoader, userText);
    }
    // Example: if every lookup up to socialContainer succeeds but spacerBottomUser is absent, id
    // holds AppResources.id.spacerBottomUser and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
