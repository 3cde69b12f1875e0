/*
 * Static helpers that create a notification action builder from an icon, title and pending intent,
 * and set the large and small icons on a notification builder.
 */
package app.notification.compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public abstract class ActionCompat {

   public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title, PendingIntent pi) {
      return new Notification.Action.Builder(icon, title, pi);
   }

   public static Notification.Builder setLargeIcon(Notification.Builder builder, Icon icon) {
      return builder.setLargeIcon(icon);
   }

   /**
    * The icon is typed as Object and cast to Icon, so passing any other type throws
    * ClassCastException.
    */
   public static Notification.Builder setSmallIcon(Notification.Builder builder, Object icon) {
      return builder.setSmallIcon((Icon)icon);
   }
}
