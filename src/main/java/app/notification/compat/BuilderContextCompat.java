/*
 * Static forwarders that set a locus id, bubble metadata and the system-generated contextual
 * actions flag on a notification builder, and mark an action as contextual.
 */
package app.notification.compat;

import android.app.Notification;
import android.content.LocusId;

public abstract class BuilderContextCompat {

   /**
    * The id is typed as Object and cast to LocusId, so callers must pass a LocusId or null.
    */
   public static Notification.Builder setLocusId(Notification.Builder builder, Object locusId) {
      return builder.setLocusId((LocusId)locusId);
   }

   public static Notification.Builder setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
      return builder.setAllowSystemGeneratedContextualActions(allowed);
   }

   public static Notification.Builder setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata bubbleMetadata) {
      return builder.setBubbleMetadata(bubbleMetadata);
   }

   public static Notification.Action.Builder setContextual(Notification.Action.Builder builder, boolean contextual) {
      return builder.setContextual(contextual);
   }
}
