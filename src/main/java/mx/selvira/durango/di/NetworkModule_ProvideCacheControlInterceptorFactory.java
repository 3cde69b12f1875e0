/*
 * Supplies the cache-control Interceptor with no dependencies: get and the static
 * provideCacheControlInterceptor both delegate to NetworkModule.INSTANCE and reject a null result.
 */
package mx.selvira.durango.di;

import okhttp3.Interceptor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCacheControlInterceptorFactory implements Factory {
  @Override
  public Interceptor get() {
    return provideCacheControlInterceptor();
  }

  public static NetworkModule_ProvideCacheControlInterceptorFactory create() {
    // The factory holds no state, so create always returns the one shared instance kept in
    // InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static Interceptor provideCacheControlInterceptor() {
    Interceptor interceptor = NetworkModule.INSTANCE.provideCacheControlInterceptor();
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  /**
   * Lazy holder: INSTANCE is built when this class is first initialized, which happens on the
   * first getInstance call.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideCacheControlInterceptorFactory INSTANCE = new NetworkModule_ProvideCacheControlInterceptorFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvideCacheControlInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
