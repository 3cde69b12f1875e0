/*
 * Static forwarders that add a Person to a notification builder and set the semantic action code
 * on an action builder.
 */
package app.notification.compat;

import android.app.Notification;
import android.app.Person;

public abstract class BuilderPersonCompat {

   public static Notification.Builder addPerson(Notification.Builder builder, Person person) {
      return builder.addPerson(person);
   }

   public static Notification.Action.Builder setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
      return builder.setSemanticAction(semanticAction);
   }
}
