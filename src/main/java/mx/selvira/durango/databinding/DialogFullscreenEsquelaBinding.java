/*
 * Gives typed access to a full-screen image dialog with a close button, a blurred background image
 * and the full image. inflate builds the layout and passes its root to bind, which looks up the
 * three children in order. bind returns an instance only when all three exist; otherwise it
 * throws, naming the first missing id. Loading the images and closing the dialog are left to
 * whoever holds the instance.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

/**
 * ViewBinding de {@link mx.selvira.durango.AppResources.layout#dialog_fullscreen_esquela}: imagen de la
 * esquela a pantalla completa con fondo borroso y botón de cierre.
 */
public final class DialogFullscreenEsquelaBinding {

  private final ConstraintLayout rootView;

  public final ImageButton btnCloseFullEsquela;

  public final ImageView ivEsquelaBlurBg;

  public final ImageView ivEsquelaFull;

  private DialogFullscreenEsquelaBinding(
      ConstraintLayout rootView,
      ImageButton btnCloseFullEsquela,
      ImageView ivEsquelaBlurBg,
      ImageView ivEsquelaFull) {
    this.rootView = rootView;
    this.btnCloseFullEsquela = btnCloseFullEsquela;
    this.ivEsquelaBlurBg = ivEsquelaBlurBg;
    this.ivEsquelaFull = ivEsquelaFull;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenEsquelaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenEsquelaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below attaches when asked and needs
    // parent to be non-null.
    View root = inflater.inflate(AppResources.layout.dialog_fullscreen_esquela, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenEsquelaBinding bind(@NonNull View rootView) {
    int id;
    // If both ivEsquelaBlurBg and ivEsquelaFull are missing, id still holds the background's id
    // when the block breaks, so only that one is named.
    missingId: {
      id = AppResources.id.btnCloseFullEsquela;
      ImageButton btnCloseFullEsquela = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFullEsquela == null) {
        break missingId;
      }

      id = AppResources.id.ivEsquelaBlurBg;
      ImageView ivEsquelaBlurBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEsquelaBlurBg == null) {
        break missingId;
      }

      id = AppResources.id.ivEsquelaFull;
      ImageView ivEsquelaFull = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEsquelaFull == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout at the top of the layout.
      return new DialogFullscreenEsquelaBinding((ConstraintLayout) rootView, btnCloseFullEsquela,
          ivEsquelaBlurBg, ivEsquelaFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
