/*
 * Binds the menu_item_search layout, a ConstraintLayout root with one required ImageView,
 * menu_search_icon. inflate builds the tree and passes it to bind, which fails if the icon is
 * absent.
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

public final class MenuItemSearchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuSearchIcon;

  private MenuItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuSearchIcon) {
    this.rootView = rootView;
    this.menuSearchIcon = menuSearchIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns a detached root whose layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static MenuItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent guides only the inflater's layout parameters. The root is attached afterwards when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static MenuItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.menu_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a ConstraintLayout and it
   * contains the menu_search_icon id. A failure here always names that id.
   */
  @NonNull
  public static MenuItemSearchBinding bind(@NonNull View rootView) {
    // On a missing child view, 'id' holds its id for the error message.
    int id;
    missingId: {
      id = AppResources.id.menu_search_icon;
      ImageView menuSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuSearchIcon == null) {
        break missingId;
      }

      return new MenuItemSearchBinding((ConstraintLayout) rootView, menuSearchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
