/*
 * Holds the views of one little-light card, so callers reach them through typed fields instead of
 * lookups by id. inflate always inflates without attaching, adds the root itself only when asked,
 * and then passes the root to bind. bind looks up the four children in field order and builds the
 * binding only when every lookup succeeds.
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

import mx.selvira.durango.R;
import mx.selvira.durango.presentation.ui.components.FooterNoteView;
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

/**
 * Wraps item_little_light_card: picture, header, title and footer of one little light.
 */
public final class ItemLittleLightCardBinding {
  /**
   * Private; callers reach it through getRoot, which keeps the LinearLayout type instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FooterNoteView footerLittleLight;

  @NonNull
  public final HeaderNoteView headerLittleLight;

  @NonNull
  public final ImageView ivLittleLightImage;

  @NonNull
  public final TextView tvLittleLight;

  private ItemLittleLightCardBinding(@NonNull LinearLayout rootView,
      @NonNull FooterNoteView footerLittleLight, @NonNull HeaderNoteView headerLittleLight,
      @NonNull ImageView ivLittleLightImage, @NonNull TextView tvLittleLight) {
    this.rootView = rootView;
    this.footerLittleLight = footerLittleLight;
    this.headerLittleLight = headerLittleLight;
    this.ivLittleLightImage = ivLittleLightImage;
    this.tvLittleLight = tvLittleLight;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLittleLightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // so they are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ItemLittleLightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from that parent
    // while the attaching is left to the lines below.
    View root = inflater.inflate(R.layout.item_little_light_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and each view of its field's class, or a cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemLittleLightCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the error names. With both the footer and the title
      // missing, the message names footerLittleLight.
      id = R.id.footerLittleLight;
      FooterNoteView footerLittleLight =
          (FooterNoteView) ViewBindings.findChildViewById(rootView, id);
      if (footerLittleLight == null) {
        break missingId;
      }

      id = R.id.headerLittleLight;
      HeaderNoteView headerLittleLight =
          (HeaderNoteView) ViewBindings.findChildViewById(rootView, id);
      if (headerLittleLight == null) {
        break missingId;
      }

      id = R.id.ivLittleLightImage;
      ImageView ivLittleLightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLittleLightImage == null) {
        break missingId;
      }

      id = R.id.tvLittleLight;
      TextView tvLittleLight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLittleLight == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast of the root is the last check.
      return new ItemLittleLightCardBinding((LinearLayout) rootView, footerLittleLight,
          headerLittleLight, ivLittleLightImage, tvLittleLight);
    }
    // Names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of the four ids, such as another layout passed to bind, ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
