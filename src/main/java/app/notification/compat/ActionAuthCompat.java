/*
 * Static pass-throughs that set an action's authentication-required flag and a notification's
 * foreground-service behavior on the platform builders, returning the builder for chaining.
 */
package app.notification.compat;

import android.app.Notification;

public abstract class ActionAuthCompat {

   public static Notification.Action.Builder setAuthenticationRequired(Notification.Action.Builder builder, boolean authRequired) {
      return builder.setAuthenticationRequired(authRequired);
   }

   public static Notification.Builder setForegroundServiceBehavior(Notification.Builder builder, int behavior) {
      return builder.setForegroundServiceBehavior(behavior);
   }
}
