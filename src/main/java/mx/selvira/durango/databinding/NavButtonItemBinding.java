/*
 * Wraps the nav_button_item layout so callers get its root and its one MaterialButton as typed
 * fields. Both inflate overloads build the view tree and pass the root to bind. bind looks up the
 * button, checks it is present and only then constructs the binding. Callers use getRoot for the
 * ConstraintLayout root and buttonNav for the button.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.selvira.durango.AppResources;

public final class NavButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNav;

  private NavButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNav) {
    this.rootView = rootView;
    this.buttonNav = buttonNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can fit layout params to it without attaching; the
    // attach happens below, so one path serves both flag values.
    View root = inflater.inflate(AppResources.layout.nav_button_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavButtonItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = AppResources.id.button_nav;
      MaterialButton buttonNav = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonNav == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NavButtonItemBinding((ConstraintLayout) rootView, buttonNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
