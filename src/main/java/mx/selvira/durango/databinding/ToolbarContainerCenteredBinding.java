/*
 * Binds a centered toolbar made of three icons and a centered MaterialTextView under a
 * ConstraintLayout root. inflate builds the view tree from the layout resource and hands its root
 * to bind. bind finds each child by id and either returns the filled binding or throws with the
 * name of the first missing id.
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

public final class ToolbarContainerCenteredBinding {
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

  private ToolbarContainerCenteredBinding(@NonNull ConstraintLayout rootView,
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
  public static ToolbarContainerCenteredBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups go icon_center, icon_end, icon_start, then text_center; the first null breaks out of
    // the block and is the one named in the message.
    missingId: {
      // The resource ids use underscores while the fields use camel case, so searching for a field
      // name will not find these ids.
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
      // textCenter must be a MaterialTextView; a view of another class with this id throws
      // ClassCastException instead of the missing-view error.
      MaterialTextView textCenter = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      return new ToolbarContainerCenteredBinding((ConstraintLayout) rootView, iconCenter, iconEnd,
          iconStart, textCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarContainerCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContainerCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. addView attaches the root only when attachToParent is true,
    // and then needs parent to be non-null.
    View root = inflater.inflate(AppResources.layout.toolbar_container_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
