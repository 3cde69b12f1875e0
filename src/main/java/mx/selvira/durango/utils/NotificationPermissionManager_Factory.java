package mx.selvira.durango.utils;

import dagger.internal.Factory;

/**
 * Builds NotificationPermissionManager objects, which need no dependencies.
 */
public final class NotificationPermissionManager_Factory implements Factory<NotificationPermissionManager> {
  @Override
  public NotificationPermissionManager get() {
    return newInstance();
  }

  public static NotificationPermissionManager_Factory create() {
    // Returns one shared factory held by the nested class, which is initialized on first access;
    // get still builds a new manager on each call.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationPermissionManager newInstance() {
    return new NotificationPermissionManager();
  }

  public static final class InstanceHolder {
    private static final NotificationPermissionManager_Factory INSTANCE = new NotificationPermissionManager_Factory();

    private InstanceHolder() {}
  }
}
