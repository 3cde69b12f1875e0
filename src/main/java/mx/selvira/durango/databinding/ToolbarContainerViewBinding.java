/*
 * Binds the toolbar_container_view layout to typed fields. Either inflate overload creates the
 * view tree from that layout and hands its root to bind. bind looks up four required children by
 * id and stores them, with the ConstraintLayout root, in one holder whose fields never change.
 * Callers may also call bind on a view inflated elsewhere, provided it has a ConstraintLayout root
 * and all four children; otherwise bind throws instead of returning a partial holder.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import mx.selvira.durango.AppResources;

public final class ToolbarContainerViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final MaterialTextView textCenter;

  private ToolbarContainerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconCenter, @NonNull ImageView iconEnd, @NonNull ImageView iconStart,
      @NonNull MaterialTextView textCenter) {
    this.rootView = rootView;
    this.iconCenter = iconCenter;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.textCenter = textCenter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so inflate returns the new root and
    // not the parent. The parent is still passed so the inflater can build layout parameters for
    // it, and attaching is done by hand just below when requested.
    View root = inflater.inflate(AppResources.layout.toolbar_container_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContainerViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = AppResources.id.icon_center;
      ImageView iconCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconCenter == null) {
        break missingId;
      }

      id = AppResources.id.icon_end;
      ImageView iconEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = AppResources.id.icon_start;
      ImageView iconStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = AppResources.id.text_center;
      MaterialTextView textCenter = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ToolbarContainerViewBinding((ConstraintLayout) rootView, iconCenter, iconEnd,
          iconStart, textCenter);
    }
    // This line is reached only through a break, so id holds the first missing child in check
    // order. For example, if icon_end and text_center are both absent, the message names icon_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
