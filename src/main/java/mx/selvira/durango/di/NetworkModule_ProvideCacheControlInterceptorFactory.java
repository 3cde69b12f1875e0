package mx.selvira.durango.di;

import D7.p_2;

import Q6.a_2;

import b4.b_2;

/**
 * Holds no state, so every caller shares the single instance from InstanceHolder.
 */
public final class NetworkModule_ProvideCacheControlInterceptorFactory implements a_2 {
  @Override
  public p_2 get() {
    return provideCacheControlInterceptor();
  }

  public static NetworkModule_ProvideCacheControlInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static p_2 provideCacheControlInterceptor() {
    p_2 interceptor = NetworkModule.INSTANCE.provideCacheControlInterceptor();
    b_2.i(interceptor);
    return interceptor;
  }

  /**
   * The JVM initialises this holder on first use, so the instance is created lazily, once, without
   * locking.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideCacheControlInterceptorFactory INSTANCE = new NetworkModule_ProvideCacheControlInterceptorFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvideCacheControlInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
