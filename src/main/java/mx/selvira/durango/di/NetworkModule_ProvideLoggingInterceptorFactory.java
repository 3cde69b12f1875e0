/*
 * Supplies the HttpLoggingInterceptor with no dependencies: get and the static
 * provideLoggingInterceptor both delegate to NetworkModule.INSTANCE and reject a null result.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  /**
   * The factory keeps no fields, so create hands back the single shared instance from
   * InstanceHolder rather than building one.
   */
  public static NetworkModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    HttpLoggingInterceptor interceptor = NetworkModule.INSTANCE.provideLoggingInterceptor();
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first initialization of InstanceHolder.
     */
    private static final NetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideLoggingInterceptorFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvideLoggingInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
