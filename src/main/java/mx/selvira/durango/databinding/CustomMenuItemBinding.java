/*
 * Gives typed access to one menu-item row made of an icon and a title. bind finds both children
 * under the root and returns an instance only if both exist, and inflate builds the row and passes
 * its root to bind. The optional parent in inflate lets the row take layout params from a
 * container before it is attached.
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

import mx.selvira.durango.AppResources;

/**
 * ViewBinding de {@link mx.selvira.durango.AppResources.layout#custom_menu_item}: icono y título de un
 * ítem de menú.
 */
public final class CustomMenuItemBinding {

  private final LinearLayout rootView;

  public final ImageView menuItemIcon;

  public final TextView menuItemTitle;

  private CustomMenuItemBinding(
      LinearLayout rootView,
      ImageView menuItemIcon,
      TextView menuItemTitle) {
    this.rootView = rootView;
    this.menuItemIcon = menuItemIcon;
    this.menuItemTitle = menuItemTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.custom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored in id before its lookup so that, after a break, the message below names
      // the view that was missing.
      id = AppResources.id.menu_item_icon;
      ImageView menuItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = AppResources.id.menu_item_title;
      TextView menuItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CustomMenuItemBinding((LinearLayout) rootView, menuItemIcon, menuItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
