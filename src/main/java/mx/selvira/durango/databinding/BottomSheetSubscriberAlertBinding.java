/*
 * Gives typed access to a subscriber-alert layout made of two action buttons and a title text.
 * Callers either inflate the layout, which ends in bind, or call bind on a view tree they already
 * have. bind returns an instance only once every required child is found, and the instance just
 * holds the references for the caller to configure.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

/**
 * ViewBinding de {@link mx.selvira.durango.AppResources.layout#bottom_sheet_subscriber_alert}: dos
 * acciones (ya soy suscriptor / suscribirme) y título del aviso.
 */
public final class BottomSheetSubscriberAlertBinding {

  private final LinearLayout rootView;

  public final Button btnAlreadySubscriber;

  public final Button btnSubscribe;

  public final TextView tvTitle;

  private BottomSheetSubscriberAlertBinding(
      LinearLayout rootView,
      Button btnAlreadySubscriber,
      Button btnSubscribe,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnAlreadySubscriber = btnAlreadySubscriber;
    this.btnSubscribe = btnSubscribe;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSubscriberAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSubscriberAlertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, the addView below
    // does the attaching, so that case needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.bottom_sheet_subscriber_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSubscriberAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in lookup
    // order.
    missingId: {
      id = AppResources.id.btnAlreadySubscriber;
      Button btnAlreadySubscriber = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAlreadySubscriber == null) {
        break missingId;
      }

      id = AppResources.id.btnSubscribe;
      Button btnSubscribe = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a LinearLayout.
      return new BottomSheetSubscriberAlertBinding((LinearLayout) rootView, btnAlreadySubscriber,
          btnSubscribe, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
