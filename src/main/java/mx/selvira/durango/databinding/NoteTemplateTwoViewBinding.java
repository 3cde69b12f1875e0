/*
 * Wraps the views of the note_template_two_view layout, whose top element is a NestedScrollView,
 * in one object with a typed final field per child. An inflate overload builds the layout and
 * hands the root to bind, or a caller passes an existing root to bind directly. bind looks up
 * eleven children by id, casts each one, and constructs the binding only when none is missing.
 * Otherwise it throws, naming the first absent id. getRoot returns the scroll view for the caller
 * to attach or display.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

/**
 * All fields are final and assigned once, so the binding always returns the view objects found
 * when it was created.
 */
public final class NoteTemplateTwoViewBinding implements ViewBinding{

  /**
   * bind casts the root to NestedScrollView, so a layout with a different top element fails there
   * with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView authorNoteTemplate;

  @NonNull
  public final LinearLayout dateContainerNoteTemplate;

  @NonNull
  public final TextView dateNoteTemplate;

  @NonNull
  public final TextView footerNoteTemplate;

  @NonNull
  public final View gradientOverlayNoteTemplate;

  /**
   * bind's cast requires the element with this id to be a HeaderNoteView or a subclass of it.
   */
  @NonNull
  public final HeaderNoteView headerNoteTemplate;

  @NonNull
  public final ConstraintLayout imageContainerNoteTemplate;

  @NonNull
  public final ImageView imageNoteTemplate;

  @NonNull
  public final ImageView ivSigloPlus;

  @NonNull
  public final TextView subtitleNoteTemplate;

  @NonNull
  public final TextView titleNoteTemplate;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private NoteTemplateTwoViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView authorNoteTemplate, @NonNull LinearLayout dateContainerNoteTemplate,
      @NonNull TextView dateNoteTemplate, @NonNull TextView footerNoteTemplate,
      @NonNull View gradientOverlayNoteTemplate, @NonNull HeaderNoteView headerNoteTemplate,
      @NonNull ConstraintLayout imageContainerNoteTemplate, @NonNull ImageView imageNoteTemplate,
      @NonNull ImageView ivSigloPlus, @NonNull TextView subtitleNoteTemplate,
      @NonNull TextView titleNoteTemplate) {
    this.rootView = rootView;
    this.authorNoteTemplate = authorNoteTemplate;
    this.dateContainerNoteTemplate = dateContainerNoteTemplate;
    this.dateNoteTemplate = dateNoteTemplate;
    this.footerNoteTemplate = footerNoteTemplate;
    this.gradientOverlayNoteTemplate = gradientOverlayNoteTemplate;
    this.headerNoteTemplate = headerNoteTemplate;
    this.imageContainerNoteTemplate = imageContainerNoteTemplate;
    this.imageNoteTemplate = imageNoteTemplate;
    this.ivSigloPlus = ivSigloPlus;
    this.subtitleNoteTemplate = subtitleNoteTemplate;
    this.titleNoteTemplate = titleNoteTemplate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteTemplateTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteTemplateTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater only derives layout params from parent, and the
    // adding below follows the caller's flag. A true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(AppResources.layout.note_template_two_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static NoteTemplateTwoViewBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // Each null check breaks out at the first missing view. For example, if all views up to
    // ivSigloPlus are found but subtitleNoteTemplate is not, id ends as
    // AppResources.id.subtitleNoteTemplate and titleNoteTemplate is never searched.
    missingId: {
      id = AppResources.id.authorNoteTemplate;
      // Only descendants of the root are searched. A wrong view class at this id throws
      // ClassCastException in the cast instead of producing null.
      TextView authorNoteTemplate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorNoteTemplate == null) {
        break missingId;
      }

      id = AppResources.id.dateContainerNoteTemplate;
      LinearLayout dateContainerNoteTemplate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateContainerNoteTemplate == null) {
        break missingId;
      }

      id = AppResources.id.dateNoteTemplate;
      TextView dateNoteTemplate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateNoteTemplate == null) {
        break missingId;
      }

      id = AppResources.id.footerNoteTemplate;
      TextView footerNoteTemplate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerNoteTemplate == null) {
        break missingId;
      }

      id = AppResources.id.gradientOverlayNoteTemplate;
      // Kept as a plain View with no cast, so this id may belong to any view class.
      View gradientOverlayNoteTemplate = ViewBindings.findChildViewById(rootView, id);
      if (gradientOverlayNoteTemplate == null) {
        break missingId;
      }

      id = AppResources.id.headerNoteTemplate;
      HeaderNoteView headerNoteTemplate = (HeaderNoteView) ViewBindings.findChildViewById(rootView, id);
      if (headerNoteTemplate == null) {
        break missingId;
      }

      id = AppResources.id.imageContainerNoteTemplate;
      ConstraintLayout imageContainerNoteTemplate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainerNoteTemplate == null) {
        break missingId;
      }

      id = AppResources.id.imageNoteTemplate;
      ImageView imageNoteTemplate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNoteTemplate == null) {
        break missingId;
      }

      id = AppResources.id.ivSigloPlus;
      ImageView ivSigloPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSigloPlus == null) {
        break missingId;
      }

      id = AppResources.id.subtitleNoteTemplate;
      TextView subtitleNoteTemplate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleNoteTemplate == null) {
        break missingId;
      }

      id = AppResources.id.titleNoteTemplate;
      TextView titleNoteTemplate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNoteTemplate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new NoteTemplateTwoViewBinding((NestedScrollView) rootView, authorNoteTemplate,
          dateContainerNoteTemplate, dateNoteTemplate, footerNoteTemplate,
          gradientOverlayNoteTemplate, headerNoteTemplate, imageContainerNoteTemplate,
          imageNoteTemplate, ivSigloPlus, subtitleNoteTemplate, titleNoteTemplate);
    }
    // getResourceName converts the failing numeric id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
