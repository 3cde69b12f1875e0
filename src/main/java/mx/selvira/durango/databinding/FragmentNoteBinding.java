/*
 * Binds the fragment_note layout, rooted at a ConstraintLayout, to typed view fields plus three
 * nested bindings. loadingNoteView, masNotesList and relatedNotesList hold LoadingNoteViewBinding,
 * MasNotesListBinding and RelatedNotesListBinding objects. Each is built by finding the container
 * view under that id and passing it to that class's own bind. Inflation flows through inflate into
 * bind, which checks ids in field order and stops at the first absent one before constructing the
 * immutable holder. Because the nested binds run inside that sequence, an exception from one of
 * them ends it before later ids here are checked.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class FragmentNoteBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout ids for the ad containers are snake_case (ad_banner_container and so on) while the
   * fields are camelCase. bind maps each id to its field explicitly.
   */
  @NonNull
  public final FrameLayout adBannerContainer;

  @NonNull
  public final FrameLayout adBannerContent;

  @NonNull
  public final FrameLayout adBannerNoteA;

  @NonNull
  public final FrameLayout adBannerNoteB;

  @NonNull
  public final FrameLayout adBannerNoteC;

  @NonNull
  public final AudioPlayerWidget audioPlayerWidget;

  @NonNull
  public final BackToTopButton backToTopButton;

  @NonNull
  public final TextView commentsNoteTemplate;

  @NonNull
  public final LinearLayout containerNoteDetail;

  /**
   * Holds a binding object, not a View; the views under it are reached through
   * LoadingNoteViewBinding.
   */
  @NonNull
  public final LoadingNoteViewBinding loadingNoteView;

  @NonNull
  public final MasNotesListBinding masNotesList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelatedNotesListBinding relatedNotesList;

  /**
   * Same component class as contentNoteDetail in the minute-by-minute binding, here bound under
   * the id shotNoteDetail.
   */
  @NonNull
  public final BodyShortNoteView shotNoteDetail;

  @NonNull
  public final NoteTemplateOneView templateNoteDetailOne;

  @NonNull
  public final NoteTemplateTwoView templateNoteDetailTwo;

  @NonNull
  public final WebView wbContent;

  /**
   * Receives the three nested bindings already built by bind, in place of their container views.
   */
  private FragmentNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adBannerContainer, @NonNull FrameLayout adBannerContent,
      @NonNull FrameLayout adBannerNoteA, @NonNull FrameLayout adBannerNoteB,
      @NonNull FrameLayout adBannerNoteC, @NonNull AudioPlayerWidget audioPlayerWidget,
      @NonNull BackToTopButton backToTopButton, @NonNull TextView commentsNoteTemplate,
      @NonNull LinearLayout containerNoteDetail, @NonNull LoadingNoteViewBinding loadingNoteView,
      @NonNull MasNotesListBinding masNotesList, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelatedNotesListBinding relatedNotesList, @NonNull BodyShortNoteView shotNoteDetail,
      @NonNull NoteTemplateOneView templateNoteDetailOne,
      @NonNull NoteTemplateTwoView templateNoteDetailTwo, @NonNull WebView wbContent) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.adBannerContent = adBannerContent;
    this.adBannerNoteA = adBannerNoteA;
    this.adBannerNoteB = adBannerNoteB;
    this.adBannerNoteC = adBannerNoteC;
    this.audioPlayerWidget = audioPlayerWidget;
    this.backToTopButton = backToTopButton;
    this.commentsNoteTemplate = commentsNoteTemplate;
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

  /**
   * Uses a null parent and no attach, so the root gets no container LayoutParams.
   */
  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called
   * directly.
   */
  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so the inflater returns the ConstraintLayout root that bind casts. Any
    // attach is done by the addView below.
    View root = inflater.inflate(AppResources.layout.fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-id NullPointerException below, any exception from the three nested binds
   * propagates out of this method unchanged. A wrongly typed view fails its cast with
   * ClassCastException.
   */
  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each ad container is looked up by its snake_case id. If several are absent, the first in
      // this sequence, ad_banner_container, is the one reported.
      id = AppResources.id.ad_banner_container;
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

      id = AppResources.id.commentsNoteTemplate;
      TextView commentsNoteTemplate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentsNoteTemplate == null) {
        break missingId;
      }

      id = AppResources.id.containerNoteDetail;
      LinearLayout containerNoteDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerNoteDetail == null) {
        break missingId;
      }

      id = AppResources.id.loadingNoteView;
      // Fetched as a plain View with no cast, because it is only input to the nested bind; which
      // view class is acceptable is decided by LoadingNoteViewBinding.bind.
      View loadingNoteView = ViewBindings.findChildViewById(rootView, id);
      if (loadingNoteView == null) {
        break missingId;
      }
      // Runs immediately, before masNotesList is looked up. If this call throws, the remaining ids
      // in this method are never checked and the error comes from LoadingNoteViewBinding, not from
      // the message below.
      LoadingNoteViewBinding binding_loadingNoteView = LoadingNoteViewBinding.bind(loadingNoteView);

      id = AppResources.id.masNotesList;
      View masNotesList = ViewBindings.findChildViewById(rootView, id);
      if (masNotesList == null) {
        break missingId;
      }
      // Same pattern as loadingNoteView: the found container is handed to
      // MasNotesListBinding.bind, and any exception it raises ends this method.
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
      // Same pattern again for RelatedNotesListBinding. It runs after nestedScrollView has been
      // verified and before shotNoteDetail is looked up.
      RelatedNotesListBinding binding_relatedNotesList = RelatedNotesListBinding.bind(relatedNotesList);

      id = AppResources.id.shotNoteDetail;
      BodyShortNoteView shotNoteDetail = (BodyShortNoteView) ViewBindings.findChildViewById(rootView, id);
      if (shotNoteDetail == null) {
        break missingId;
      }

      id = AppResources.id.templateNoteDetailOne;
      NoteTemplateOneView templateNoteDetailOne = (NoteTemplateOneView) ViewBindings.findChildViewById(rootView, id);
      if (templateNoteDetailOne == null) {
        break missingId;
      }

      id = AppResources.id.templateNoteDetailTwo;
      NoteTemplateTwoView templateNoteDetailTwo = (NoteTemplateTwoView) ViewBindings.findChildViewById(rootView, id);
      if (templateNoteDetailTwo == null) {
        break missingId;
      }

      id = AppResources.id.wbContent;
      WebView wbContent = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wbContent == null) {
        break missingId;
      }

      // Reached only when all ids resolved and all three nested binds returned. The root is cast
      // to ConstraintLayout here, and the nested bindings stand in for their container views.
      return new FragmentNoteBinding((ConstraintLayout) rootView, adBannerContainer,
          adBannerContent, adBannerNoteA, adBannerNoteB, adBannerNoteC, audioPlayerWidget,
          backToTopButton, commentsNoteTemplate, containerNoteDetail, binding_loadingNoteView,
          binding_masNotesList, nestedScrollView, binding_relatedNotesList, shotNoteDetail,
          templateNoteDetailOne, templateNoteDetailTwo, wbContent);
    }
    // id holds the last id assigned, which is the one whose lookup returned null. Its
    // package:type/entry name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
