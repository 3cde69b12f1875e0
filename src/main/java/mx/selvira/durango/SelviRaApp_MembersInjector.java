/*
 * Sets SelviRaApp's one injected field. injectMembers draws a value from the provider on each
 * call, while the static injectAppInitializer sets a value the caller already holds.
 */
package mx.selvira.durango;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the field directly, so SelviRaApp.appInitializer must stay visible from this package.
 */
public final class SelviRaApp_MembersInjector implements MembersInjector<SelviRaApp> {
  private final Provider<AppInitializer> appInitializerProvider;

  public SelviRaApp_MembersInjector(Provider<AppInitializer> appInitializerProvider) {
    this.appInitializerProvider = appInitializerProvider;
  }

  public static MembersInjector<SelviRaApp> create(Provider<AppInitializer> appInitializerProvider) {
    return new SelviRaApp_MembersInjector(appInitializerProvider);
  }

  @Override
  public void injectMembers(SelviRaApp instance) {
    // A second call on the same instance overwrites the field with whatever the provider returns
    // then.
    injectAppInitializer(instance, appInitializerProvider.get());
  }

  public static void injectAppInitializer(SelviRaApp instance, AppInitializer appInitializer) {
    instance.appInitializer = appInitializer;
  }
}
