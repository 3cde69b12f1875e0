/*
 * Binds the membership_information_layout, whose LinearLayout root holds a FrameLayout, an
 * ImageView and four MaterialTextView children. inflate creates the tree from that resource and
 * routes it through bind. bind resolves each child by id in a fixed order and builds the binding
 * only when all six are found, so whoever holds a binding can use every field without null checks.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import mx.selvira.durango.AppResources;

public final class MembershipInformationLayoutBinding {
  /**
   * Private; getRoot hands it out typed as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final MaterialTextView cardNumberText;

  @NonNull
  public final ImageView membershipImage;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView newspaperArchiveLabel;

  @NonNull
  public final MaterialTextView subscriberNumberText;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private MembershipInformationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cardContainer, @NonNull MaterialTextView cardNumberText,
      @NonNull ImageView membershipImage, @NonNull MaterialTextView nameText,
      @NonNull MaterialTextView newspaperArchiveLabel,
      @NonNull MaterialTextView subscriberNumberText) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardNumberText = cardNumberText;
    this.membershipImage = membershipImage;
    this.nameText = nameText;
    this.newspaperArchiveLabel = newspaperArchiveLabel;
    this.subscriberNumberText = subscriberNumberText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root comes back detached and its layout attributes are not
   * matched to any container.
   */
  @NonNull
  public static MembershipInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs the inflater's layout parameters. The root is attached by addView
   * afterwards when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static MembershipInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.membership_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipInformationLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, 'id' holds its id for the error message.
    int id;
    // The order is cardContainer, cardNumberText, membershipImage, nameText,
    // newspaperArchiveLabel, subscriberNumberText. If nameText and subscriberNumberText are both
    // absent, the error names nameText, because the block is left at that point.
    missingId: {
      id = AppResources.id.cardContainer;
      FrameLayout cardContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = AppResources.id.cardNumberText;
      // Each MaterialTextView cast assumes the found view is of that class. A plain TextView under
      // this id would throw ClassCastException instead of the missing-view error.
      MaterialTextView cardNumberText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = AppResources.id.membershipImage;
      ImageView membershipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (membershipImage == null) {
        break missingId;
      }

      id = AppResources.id.nameText;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.id.newspaperArchiveLabel;
      MaterialTextView newspaperArchiveLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (newspaperArchiveLabel == null) {
        break missingId;
      }

      id = AppResources.id.subscriberNumberText;
      MaterialTextView subscriberNumberText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriberNumberText == null) {
        break missingId;
      }

      return new MembershipInformationLayoutBinding((LinearLayout) rootView, cardContainer,
          cardNumberText, membershipImage, nameText, newspaperArchiveLabel, subscriberNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
