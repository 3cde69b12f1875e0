/*
 * Binds toolbar_section_container_view_centered. It uses the same two container ids and two text
 * ids as the section toolbar binding but has no icon ids. inflate produces the view tree and
 * passes the root to bind. bind resolves the four children in a fixed order and either returns a
 * holder with all of them or throws, naming the first absent id.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class ToolbarSectionContainerViewCenteredBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout logoAndTextContainer;

  @NonNull
  public final ConstraintLayout sectionsContainer;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is reachable only from bind, after each argument has been checked for null.
   */
  private ToolbarSectionContainerViewCenteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout logoAndTextContainer, @NonNull ConstraintLayout sectionsContainer,
      @NonNull TextView tvSectionName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.logoAndTextContainer = logoAndTextContainer;
    this.sectionsContainer = sectionsContainer;
    this.tvSectionName = tvSectionName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSectionContainerViewCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSectionContainerViewCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached whatever attachToParent says. Attaching separately keeps
    // root pointing at the inflated layout rather than at the parent, which attach-mode inflate
    // would return.
    View root = inflater.inflate(AppResources.layout.toolbar_section_container_view_centered, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSectionContainerViewCenteredBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup searches the subtrees of rootView's children, not rootView itself, so an id
      // set on the root view would not be found.
      id = AppResources.id.logoAndTextContainer;
      ConstraintLayout logoAndTextContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoAndTextContainer == null) {
        break missingId;
      }

      id = AppResources.id.sectionsContainer;
      ConstraintLayout sectionsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      id = AppResources.id.tvSectionName;
      TextView tvSectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The remaining failure is a root that
      // is not a ConstraintLayout, which throws ClassCastException.
      return new ToolbarSectionContainerViewCenteredBinding((ConstraintLayout) rootView,
          logoAndTextContainer, sectionsContainer, tvSectionName, tvTitle);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. For
    // example, if only tvTitle is missing, the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
