/*
 * Static helpers that create a notification builder bound to a channel id and forward single
 * options to it: group alert behavior, settings text, shortcut id, timeout, badge icon type and
 * colorization.
 */
package app.notification.compat;

import android.app.Notification;
import android.content.Context;

public abstract class BuilderOptionsCompat {

   public static Notification.Builder setGroupAlertBehavior(Notification.Builder builder, int groupAlertBehavior) {
      return builder.setGroupAlertBehavior(groupAlertBehavior);
   }

   public static Notification.Builder setSettingsText(Notification.Builder builder, CharSequence title) {
      return builder.setSettingsText(title);
   }

   public static Notification.Builder setShortcutId(Notification.Builder builder, String shortcutId) {
      return builder.setShortcutId(shortcutId);
   }

   /**
    * The duration is in milliseconds and is passed to the platform setter unchanged.
    */
   public static Notification.Builder setTimeoutAfter(Notification.Builder builder, long durationMs) {
      return builder.setTimeoutAfter(durationMs);
   }

   /**
    * Uses the constructor that takes a channel id, so the notification is tied to that channel.
    */
   public static Notification.Builder createBuilder(Context context, String channelId) {
      return new Notification.Builder(context, channelId);
   }

   public static Notification.Builder setBadgeIconType(Notification.Builder builder, int icon) {
      return builder.setBadgeIconType(icon);
   }

   public static Notification.Builder setColorized(Notification.Builder builder, boolean colorize) {
      return builder.setColorized(colorize);
   }
}
