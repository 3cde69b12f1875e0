/*
 * Wraps the views of the note_template_one_view layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Callers either use an inflate overload,
 * which builds the layout and passes its root to bind, or pass an already-inflated root straight
 * to bind. bind looks up the twelve children by resource id and casts each to its expected class.
 * It calls the private constructor only after every lookup succeeds, so no instance exists with a
 * missing child. getRoot returns the outer LinearLayout so the caller can attach or display it.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

/**
 * Every field is final and set once in the constructor, so a binding keeps returning the same view
 * objects for its whole life.
 */
public final class NoteTemplateOneViewBinding implements ViewBinding{

  /**
   * bind casts the passed root to LinearLayout, so a layout whose top element is another class
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * The cast in bind requires the element with this id to be a HeaderNoteView or a subclass of it.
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
   * Only this binding holds a WebView; NoteTemplateTwoViewBinding has the other eleven child
   * fields but not this one.
   */
  @NonNull
  public final WebView videoWebView;

  /**
   * Private so that instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private NoteTemplateOneViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorNoteTemplate, @NonNull LinearLayout dateContainerNoteTemplate,
      @NonNull TextView dateNoteTemplate, @NonNull TextView footerNoteTemplate,
      @NonNull View gradientOverlayNoteTemplate, @NonNull HeaderNoteView headerNoteTemplate,
      @NonNull ConstraintLayout imageContainerNoteTemplate, @NonNull ImageView imageNoteTemplate,
      @NonNull ImageView ivSigloPlus, @NonNull TextView subtitleNoteTemplate,
      @NonNull TextView titleNoteTemplate, @NonNull WebView videoWebView) {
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
    this.videoWebView = videoWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteTemplateOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteTemplateOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the inflater build layout params that
    // suit parent, while the adding stays under the caller's flag. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.note_template_one_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure inside bind reaches the caller after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static NoteTemplateOneViewBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so when a break leaves the block it names
    // the first view that was absent.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if authorNoteTemplate
    // and dateContainerNoteTemplate are found but dateNoteTemplate is not, id equals
    // AppResources.id.dateNoteTemplate at the break, and the remaining nine ids are never
    // searched.
    missingId: {
      id = AppResources.id.authorNoteTemplate;
      // findChildViewById searches the root's descendants, not the root itself. A view with this
      // id but of another class makes the cast throw ClassCastException before the null check
      // runs.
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
      // No cast here, because the field is typed View, so any view class with this id is accepted.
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

      id = AppResources.id.videoWebView;
      WebView videoWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (videoWebView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new NoteTemplateOneViewBinding((LinearLayout) rootView, authorNoteTemplate,
          dateContainerNoteTemplate, dateNoteTemplate, footerNoteTemplate,
          gradientOverlayNoteTemplate, headerNoteTemplate, imageContainerNoteTemplate,
          imageNoteTemplate, ivSigloPlus, subtitleNoteTemplate, titleNoteTemplate, videoWebView);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
