/*
 * Gives typed access to a connection-error screen with a retry button and an error image. inflate
 * produces the layout and delegates to bind, which finds both children and throws, naming the
 * first missing one, if either is absent. The returned instance only holds references, so the
 * caller wires the retry action.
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

/**
 * ViewBinding de {@link mx.selvira.durango.AppResources.layout#connection_error_screen}: pantalla con
 * ícono de error de conexión y botón para reintentar.
 */
public final class ConnectionErrorScreenBinding {

  private final ConstraintLayout rootView;

  public final Button btnRetryConnection;

  public final ImageView ivConnectionError;

  private ConnectionErrorScreenBinding(
      ConstraintLayout rootView,
      Button btnRetryConnection,
      ImageView ivConnectionError) {
    this.rootView = rootView;
    this.btnRetryConnection = btnRetryConnection;
    this.ivConnectionError = ivConnectionError;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the optional addView below controls attachment.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(AppResources.layout.connection_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionErrorScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the error names: if both views are missing, only
      // btn_retry_connection is reported.
      id = AppResources.id.btn_retry_connection;
      Button btnRetryConnection = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRetryConnection == null) {
        break missingId;
      }

      id = AppResources.id.iv_connection_error;
      ImageView ivConnectionError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConnectionError == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, since this cast throws otherwise.
      return new ConnectionErrorScreenBinding((ConstraintLayout) rootView, btnRetryConnection,
          ivConnectionError);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
