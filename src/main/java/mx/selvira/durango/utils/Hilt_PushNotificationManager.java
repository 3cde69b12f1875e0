/*
 * Base for the push message service that fills in its dependencies on creation: onCreate calls
 * inject, which lazily builds a ServiceComponentManager, takes its component and uses it to set
 * the fields of the PushNotificationManager subclass.
 */
package mx.selvira.durango.utils;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class Hilt_PushNotificationManager extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so the fields are set before the parent service starts.
    inject();
    super.onCreate();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PushNotificationManager_GeneratedInjector) generatedComponent()).injectPushNotificationManager((PushNotificationManager) this);
    }
  }
}
