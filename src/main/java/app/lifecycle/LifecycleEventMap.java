/*
 * Builds, once at class load, an array indexed by Lifecycle.Event ordinal that holds 1 to 4 for
 * ON_CREATE, ON_RESUME, ON_STOP and ON_DESTROY and 0 for every other event. Each store sits in its
 * own try, so an absent constant leaves only its slot at 0.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle event ordinals to the case numbers used by switches over them.
public abstract class LifecycleEventMap {
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      int[] ordinals = new int[Lifecycle.Event.values().length];
      try {
         ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
   }
}
