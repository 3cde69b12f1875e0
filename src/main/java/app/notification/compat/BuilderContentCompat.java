/*
 * Static forwarders that attach custom RemoteViews layouts to a notification builder for the
 * collapsed, expanded and heads-up views, set its remote-input history, and turn generated replies
 * on or off for an action builder. Each returns whatever the platform setter returns, so calls can
 * be chained.
 */
package app.notification.compat;

import android.app.Notification;
import android.widget.RemoteViews;

public abstract class BuilderContentCompat {

   /**
    * Goes to the platform's custom heads-up view setter.
    */
   public static Notification.Builder setHeadsUpContentView(Notification.Builder builder, RemoteViews layout) {
      return builder.setCustomHeadsUpContentView(layout);
   }

   public static Notification.Builder setRemoteInputHistory(Notification.Builder builder, CharSequence[] history) {
      return builder.setRemoteInputHistory(history);
   }

   public static Notification.Action.Builder setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allowGeneratedReplies) {
      return builder.setAllowGeneratedReplies(allowGeneratedReplies);
   }

   public static Notification.Builder setBigContentView(Notification.Builder builder, RemoteViews layout) {
      return builder.setCustomBigContentView(layout);
   }

   public static Notification.Builder setContentView(Notification.Builder builder, RemoteViews layout) {
      return builder.setCustomContentView(layout);
   }
}
