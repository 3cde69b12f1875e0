/*
 * Gives typed handles to a card item rooted in a MaterialCardView that nests a second
 * MaterialCardView, alongside a divider, header and footer note views, two images and a title.
 * Both inflate overloads funnel into bind. bind resolves the seven children in a fixed order and
 * stops with a NullPointerException that names the first absent one. The instance holds only these
 * final references.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.FooterNoteView;
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

public final class ItemSigloTvInnerBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain View, so any widget class at this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FooterNoteView footer;

  @NonNull
  public final HeaderNoteView header;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  /**
   * A MaterialCardView inside the root card. The lookup searches rootView's descendants, so this
   * id resolves to the nested card, not to the root itself.
   */
  @NonNull
  public final MaterialCardView mcCover;

  @NonNull
  public final TextView tvTitle;

  private ItemSigloTvInnerBinding(@NonNull MaterialCardView rootView, @NonNull View divider,
      @NonNull FooterNoteView footer, @NonNull HeaderNoteView header, @NonNull ImageView ivImage,
      @NonNull ImageView ivPlay, @NonNull MaterialCardView mcCover, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.footer = footer;
    this.header = header;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.mcCover = mcCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigloTvInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; adding it to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigloTvInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_siglo_tv_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigloTvInnerBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: the first null among divider, footer, header, ivImage,
    // ivPlay, mcCover and tvTitle decides which id is reported. For example, a missing ivPlay is
    // reported even if mcCover is also missing.
    missingId: {
      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.footer;
      FooterNoteView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = AppResources.id.header;
      HeaderNoteView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = AppResources.id.mcCover;
      MaterialCardView mcCover = ViewBindings.findChildViewById(rootView, id);
      if (mcCover == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is a MaterialCardView, the same class as mcCover but
      // a different instance.
      return new ItemSigloTvInnerBinding((MaterialCardView) rootView, divider, footer, header,
          ivImage, ivPlay, mcCover, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
