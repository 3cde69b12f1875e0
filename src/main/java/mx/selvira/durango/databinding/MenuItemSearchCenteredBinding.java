/*
 * Binds the menu_item_search_centered layout the same way MenuItemSearchBinding binds its layout:
 * a ConstraintLayout root and one required ImageView with the id menu_search_icon. inflate hands
 * the fresh tree to bind, which checks for that child.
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

import mx.selvira.durango.AppResources;

/**
 * Because both search bindings look up the same menu_search_icon id, this bind accepts either
 * search item tree, as long as its root is a ConstraintLayout.
 */
public final class MenuItemSearchCenteredBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuSearchIcon;

  private MenuItemSearchCenteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuSearchIcon) {
    this.rootView = rootView;
    this.menuSearchIcon = menuSearchIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemSearchCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. With attachToParent true the root
   * is added to parent afterwards, so parent must be non-null.
   */
  @NonNull
  public static MenuItemSearchCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.menu_item_search_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemSearchCenteredBinding bind(@NonNull View rootView) {
    // On a missing child view, 'id' holds its id for the error message.
    int id;
    missingId: {
      id = AppResources.id.menu_search_icon;
      ImageView menuSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuSearchIcon == null) {
        break missingId;
      }

      return new MenuItemSearchCenteredBinding((ConstraintLayout) rootView, menuSearchIcon);
    }
    // Reached only when the icon lookup returned null, so the message names menu_search_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
