/*
 * Builds TopicSubscriptionManager objects with no dependencies: create hands out one shared
 * factory from the holder class, while get and newInstance each call the no-argument constructor,
 * so every call yields a new manager.
 */
package mx.selvira.durango.utils;

import dagger.internal.Factory;

public final class TopicSubscriptionManager_Factory implements Factory<TopicSubscriptionManager> {
  @Override
  public TopicSubscriptionManager get() {
    return newInstance();
  }

  public static TopicSubscriptionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopicSubscriptionManager newInstance() {
    return new TopicSubscriptionManager();
  }

  public static final class InstanceHolder {
    private static final TopicSubscriptionManager_Factory INSTANCE = new TopicSubscriptionManager_Factory();

    private InstanceHolder() {}
  }
}
