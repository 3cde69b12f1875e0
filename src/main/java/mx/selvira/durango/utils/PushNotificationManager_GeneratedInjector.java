/*
 * Interface that the service's component is cast to for field injection.
 */
package mx.selvira.durango.utils;

public interface PushNotificationManager_GeneratedInjector {
  void injectPushNotificationManager(PushNotificationManager pushNotificationManager);
}
