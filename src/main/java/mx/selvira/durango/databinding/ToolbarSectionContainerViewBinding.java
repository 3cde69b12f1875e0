/*
 * Holds the toolbar_section_container_view root and its six required children: two icons, two
 * nested ConstraintLayout containers and two TextViews. Both inflate overloads end in bind, so
 * every holder comes from the same lookup. The one-argument overload inflates with no parent and
 * leaves the view detached for the caller to add. A holder exists only if every child was found,
 * so none of its fields is null.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class ToolbarSectionContainerViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ConstraintLayout logoAndTextContainer;

  @NonNull
  public final ConstraintLayout sectionsContainer;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private so that instances come only from bind, which checks every child for
   * null before calling it.
   */
  private ToolbarSectionContainerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconEnd, @NonNull ImageView iconStart,
      @NonNull ConstraintLayout logoAndTextContainer, @NonNull ConstraintLayout sectionsContainer,
      @NonNull TextView tvSectionName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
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
  public static ToolbarSectionContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSectionContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout parameters for
    // that parent without adding the view. The returned View is therefore the layout root itself,
    // which is what bind expects.
    View root = inflater.inflate(AppResources.layout.toolbar_section_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSectionContainerViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, and the first null skips the rest. At most one missing id is
    // reported, even when several children are absent.
    missingId: {
      id = AppResources.id.iconEnd;
      ImageView iconEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = AppResources.id.iconStart;
      ImageView iconStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      // findChildViewById searches the subtrees under rootView's children, so these containers may
      // sit at any depth below the root. The cast throws ClassCastException if the view found with
      // this id is not a ConstraintLayout.
      id = AppResources.id.logoAndTextContainer;
      ConstraintLayout logoAndTextContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoAndTextContainer == null) {
        break missingId;
      }

      id = AppResources.id.sectionsContainer;
      ConstraintLayout sectionsContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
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

      // The root cast assumes a ConstraintLayout root, which matches the return type of getRoot.
      return new ToolbarSectionContainerViewBinding((ConstraintLayout) rootView, iconEnd, iconStart,
          logoAndTextContainer, sectionsContainer, tvSectionName, tvTitle);
    }
    // This line is reached only via a break, with id set to the failing child. getResourceName
    // turns that id into a package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
