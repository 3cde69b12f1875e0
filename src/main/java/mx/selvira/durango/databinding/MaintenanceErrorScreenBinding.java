/*
 * Binds the maintenance_error_screen layout, a ConstraintLayout root holding a Button and an
 * ImageView. Callers either go through inflate, which forwards the new tree to bind, or bind a
 * tree they already have. In both cases bind resolves the two children by id and throws if either
 * is absent.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class MaintenanceErrorScreenBinding {
  /**
   * Reached only through getRoot, typed as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetryMaintenance;

  @NonNull
  public final ImageView ivMaintenanceError;

  private MaintenanceErrorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetryMaintenance, @NonNull ImageView ivMaintenanceError) {
    this.rootView = rootView;
    this.btnRetryMaintenance = btnRetryMaintenance;
    this.ivMaintenanceError = ivMaintenanceError;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and the layout parameters from the
   * resource are not resolved against any parent.
   */
  @NonNull
  public static MaintenanceErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.maintenance_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceErrorScreenBinding bind(@NonNull View rootView) {
    // On the first missing child view, 'id' holds its id for the error message.
    int id;
    missingId: {
      // These ids use underscores, btn_retry_maintenance and iv_maintenance_error, while the
      // fields use camel case; the error message shows the resource names.
      id = AppResources.id.btn_retry_maintenance;
      Button btnRetryMaintenance = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRetryMaintenance == null) {
        break missingId;
      }

      id = AppResources.id.iv_maintenance_error;
      ImageView ivMaintenanceError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenanceError == null) {
        break missingId;
      }

      return new MaintenanceErrorScreenBinding((ConstraintLayout) rootView, btnRetryMaintenance,
          ivMaintenanceError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
