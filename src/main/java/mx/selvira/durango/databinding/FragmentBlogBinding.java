/*
 * Gives typed access to a note-detail screen. It holds five FrameLayout slots, a scroll view, a
 * detail container, a short-note view, two note template views, a web view, an audio player, a
 * back-to-top button and three included sub-layouts. bind looks up sixteen children in a fixed
 * order and builds the object only if all are present. The three included sub-layouts are found as
 * plain views and immediately wrapped in their own bindings. inflate produces the layout and
 * delegates to bind. The instance only holds references; filling and showing the views belongs to
 * the caller.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.AudioPlayerWidget;
import mx.selvira.durango.presentation.ui.components.BackToTopButton;
import mx.selvira.durango.presentation.ui.components.BodyShortNoteView;
import mx.selvira.durango.presentation.ui.components.notetemplate.one.NoteTemplateOneView;
import mx.selvira.durango.presentation.ui.components.notetemplate.two.NoteTemplateTwoView;

/**
 * ViewBinding de {@link mx.selvira.durango.AppResources.layout#fragment_blog}: detalle de una nota —
 * banners, nota corta, plantillas (una, dos, webview), vista de carga, «más notas», notas relacionadas,
 * reproductor de audio y botón para volver arriba.
 *
 * @see mx.selvira.durango.AppResources
 */
public final class FragmentBlogBinding {

  /**
   * This is the root of the layout; the cast in bind requires it to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout adBannerContainer;

  public final FrameLayout adBannerContent;

  public final FrameLayout adBannerNoteA;

  public final FrameLayout adBannerNoteB;

  public final FrameLayout adBannerNoteC;

  public final AudioPlayerWidget audioPlayerWidget;

  public final BackToTopButton backToTopButton;

  public final LinearLayout containerNoteDetail;

  /**
   * This field is the binding object of an included sub-layout, created in bind by
   * LoadingNoteViewBinding.bind, rather than a view.
   */
  public final LoadingNoteViewBinding loadingNoteView;

  /**
   * This is also a nested binding, built by MasNotesListBinding.bind from the view found under
   * masNotesList.
   */
  public final MasNotesListBinding masNotesList;

  public final NestedScrollView nestedScrollView;

  /**
   * This nested binding is built by RelatedNotesListBinding.bind from the view under
   * relatedNotesList.
   */
  public final RelatedNotesListBinding relatedNotesList;

  public final BodyShortNoteView shotNoteDetail;

  public final NoteTemplateOneView templateNoteDetailOne;

  public final NoteTemplateTwoView templateNoteDetailTwo;

  public final WebView wbContent;

  private FragmentBlogBinding(
      ConstraintLayout rootView,
      FrameLayout adBannerContainer,
      FrameLayout adBannerContent,
      FrameLayout adBannerNoteA,
      FrameLayout adBannerNoteB,
      FrameLayout adBannerNoteC,
      AudioPlayerWidget audioPlayerWidget,
      BackToTopButton backToTopButton,
      LinearLayout containerNoteDetail,
      LoadingNoteViewBinding loadingNoteView,
      MasNotesListBinding masNotesList,
      NestedScrollView nestedScrollView,
      RelatedNotesListBinding relatedNotesList,
      BodyShortNoteView shotNoteDetail,
      NoteTemplateOneView templateNoteDetailOne,
      NoteTemplateTwoView templateNoteDetailTwo,
      WebView wbContent) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.adBannerContent = adBannerContent;
    this.adBannerNoteA = adBannerNoteA;
    this.adBannerNoteB = adBannerNoteB;
    this.adBannerNoteC = adBannerNoteC;
    this.audioPlayerWidget = audioPlayerWidget;
    this.backToTopButton = backToTopButton;
    this.containerNoteDetail = containerNoteDetail;
    this.loadingNoteView = loadingNoteView;
    this.masNotesList = masNotesList;
    this.nestedScrollView = nestedScrollView;
    this.relatedNotesList = relatedNotesList;
    this.shotNoteDetail = shotNoteDetail;
    this.templateNoteDetailOne = templateNoteDetailOne;
    this.templateNoteDetailTwo = templateNoteDetailTwo;
    this.wbContent = wbContent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Attachment, when requested, is the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogBinding bind(@NonNull View rootView) {
    int id;
    // All sixteen lookups share this labeled block: any null breaks out with id naming that view,
    // and the code after the block reports it. Lookups run in field order, so the first missing
    // view in that order is the one reported.
    missingId: {
      id = AppResources.id.ad_banner_container;
      // A cast follows each lookup, so a view found under an id but of another class fails with
      // ClassCastException, not the missing-view error.
      FrameLayout adBannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = AppResources.id.ad_banner_content;
      FrameLayout adBannerContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adBannerContent == null) {
        break missingId;
      }

      id = AppResources.id.ad_banner_note_a;
      FrameLayout adBannerNoteA = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adBannerNoteA == null) {
        break missingId;
      }

      id = AppResources.id.ad_banner_note_b;
      FrameLayout adBannerNoteB = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adBannerNoteB == null) {
        break missingId;
      }

      id = AppResources.id.ad_banner_note_c;
      FrameLayout adBannerNoteC = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adBannerNoteC == null) {
        break missingId;
      }

      id = AppResources.id.audioPlayerWidget;
      AudioPlayerWidget audioPlayerWidget = (AudioPlayerWidget) ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerWidget == null) {
        break missingId;
      }

      id = AppResources.id.backToTopButton;
      BackToTopButton backToTopButton = (BackToTopButton) ViewBindings.findChildViewById(rootView, id);
      if (backToTopButton == null) {
        break missingId;
      }

      id = AppResources.id.containerNoteDetail;
      LinearLayout containerNoteDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerNoteDetail == null) {
        break missingId;
      }

      id = AppResources.id.loadingNoteView;
      View loadingNoteView = ViewBindings.findChildViewById(rootView, id);
      if (loadingNoteView == null) {
        break missingId;
      }
      // This nested binding is built right away, before the remaining lookups. Any exception
      // thrown by LoadingNoteViewBinding.bind propagates from here, and the later ids in this
      // method are never checked.
      LoadingNoteViewBinding binding_loadingNoteView = LoadingNoteViewBinding.bind(loadingNoteView);

      id = AppResources.id.masNotesList;
      View masNotesList = ViewBindings.findChildViewById(rootView, id);
      if (masNotesList == null) {
        break missingId;
      }
      // This follows the same pattern as loadingNoteView: the nested bind runs before
      // nestedScrollView and the later views are looked up.
      MasNotesListBinding binding_masNotesList = MasNotesListBinding.bind(masNotesList);

      id = AppResources.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = AppResources.id.relatedNotesList;
      View relatedNotesList = ViewBindings.findChildViewById(rootView, id);
      if (relatedNotesList == null) {
        break missingId;
      }
      // This is the third nested binding; from here on, the remaining lookups are ordinary typed
      // views.
      RelatedNotesListBinding binding_relatedNotesList = RelatedNotesListBinding.bind(relatedNotesList);

      id = AppResources.id.shotNoteDetail;
      BodyShortNoteView shotNoteDetail = (BodyShortNoteView) ViewBindings.findChildViewById(rootView, id);
      if (shotNoteDetail == null) {
        break missingId;
      }

      id = AppResources.id.templateNoteDetailOne;
      // Both template views are required, so bind fails if the layout drops either one.
      NoteTemplateOneView templateNoteDetailOne =
          (NoteTemplateOneView) ViewBindings.findChildViewById(rootView, id);
      if (templateNoteDetailOne == null) {
        break missingId;
      }

      id = AppResources.id.templateNoteDetailTwo;
      NoteTemplateTwoView templateNoteDetailTwo =
          (NoteTemplateTwoView) ViewBindings.findChildViewById(rootView, id);
      if (templateNoteDetailTwo == null) {
        break missingId;
      }

      id = AppResources.id.wbContent;
      // wbContent is the last lookup, so it is reported only when every earlier view was found.
      WebView wbContent = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wbContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the nested bindings placed where the
      // constructor expects LoadingNoteViewBinding, MasNotesListBinding and
      // RelatedNotesListBinding.
      return new FragmentBlogBinding((ConstraintLayout) rootView, adBannerContainer, adBannerContent,
          adBannerNoteA, adBannerNoteB, adBannerNoteC, audioPlayerWidget, backToTopButton,
          containerNoteDetail, binding_loadingNoteView, binding_masNotesList, nestedScrollView,
          binding_relatedNotesList, shotNoteDetail, templateNoteDetailOne, templateNoteDetailTwo,
          wbContent);
    }
    // This is reached only by a break; getResourceName gives the readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
