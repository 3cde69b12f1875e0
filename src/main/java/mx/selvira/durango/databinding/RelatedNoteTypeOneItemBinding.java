/*
 * Wraps one inflated note-item layout and gives typed references to its eight child views and its
 * LinearLayout root. Callers get an instance from inflate, which builds the view tree from the
 * layout resource and then calls bind. They can also call bind directly on a tree they already
 * hold. bind looks up each child by id in a fixed order and throws at the first one it cannot
 * find, so a finished instance holds every field non-null. All fields are final and set once in
 * the private constructor.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.FooterNoteView;
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

public final class RelatedNoteTypeOneItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerHorizontal;

  @NonNull
  public final FooterNoteView footerCoverNote2;

  @NonNull
  public final HeaderNoteView headerCoverNote2;

  @NonNull
  public final ShapeableImageView ivCoverNote2;

  @NonNull
  public final ImageView ivSigloPlus;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView tvCoverAuthorNote2;

  @NonNull
  public final TextView tvCoverTitleNote2;

  private RelatedNoteTypeOneItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerHorizontal, @NonNull FooterNoteView footerCoverNote2,
      @NonNull HeaderNoteView headerCoverNote2, @NonNull ShapeableImageView ivCoverNote2,
      @NonNull ImageView ivSigloPlus, @NonNull LinearLayout textLayout,
      @NonNull TextView tvCoverAuthorNote2, @NonNull TextView tvCoverTitleNote2) {
    this.rootView = rootView;
    this.containerHorizontal = containerHorizontal;
    this.footerCoverNote2 = footerCoverNote2;
    this.headerCoverNote2 = headerCoverNote2;
    this.ivCoverNote2 = ivCoverNote2;
    this.ivSigloPlus = ivSigloPlus;
    this.textLayout = textLayout;
    this.tvCoverAuthorNote2 = tvCoverAuthorNote2;
    this.tvCoverTitleNote2 = tvCoverTitleNote2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedNoteTypeOneItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The labelled block ends normally only through its return, so the code after it runs only
    // after a break, with id holding the failed lookup's value. Order matters: if footerCoverNote2
    // and tvCoverTitleNote2 were both absent, the message names footerCoverNote2's id because it
    // is searched first.
    missingId: {
      id = AppResources.id.containerHorizontal;
      // If a view has this id but is of another class, this cast throws ClassCastException rather
      // than the missing-view error.
      LinearLayout containerHorizontal =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerHorizontal == null) {
        break missingId;
      }

      id = AppResources.id.footerCoverNote2;
      FooterNoteView footerCoverNote2 =
          (FooterNoteView) ViewBindings.findChildViewById(rootView, id);
      if (footerCoverNote2 == null) {
        break missingId;
      }

      id = AppResources.id.headerCoverNote2;
      HeaderNoteView headerCoverNote2 =
          (HeaderNoteView) ViewBindings.findChildViewById(rootView, id);
      if (headerCoverNote2 == null) {
        break missingId;
      }

      id = AppResources.id.ivCoverNote2;
      ShapeableImageView ivCoverNote2 =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverNote2 == null) {
        break missingId;
      }

      id = AppResources.id.ivSigloPlus;
      ImageView ivSigloPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSigloPlus == null) {
        break missingId;
      }

      id = AppResources.id.textLayout;
      LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = AppResources.id.tvCoverAuthorNote2;
      TextView tvCoverAuthorNote2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverAuthorNote2 == null) {
        break missingId;
      }

      id = AppResources.id.tvCoverTitleNote2;
      TextView tvCoverTitleNote2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitleNote2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here,
      // after all eight children were found.
      return new RelatedNoteTypeOneItemBinding((LinearLayout) rootView, containerHorizontal,
          footerCoverNote2, headerCoverNote2, ivCoverNote2, ivSigloPlus, textLayout,
          tvCoverAuthorNote2, tvCoverTitleNote2);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RelatedNoteTypeOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedNoteTypeOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, while false keeps the
    // root detached. addView attaches it only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.related_note_type_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
