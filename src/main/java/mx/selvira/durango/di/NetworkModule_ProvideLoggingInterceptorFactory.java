package mx.selvira.durango.di;

import Q6.a_2;

import Q7.MyClassB;

import b4.b_2;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements a_2 {
  @Override
  public MyClassB get() {
    return provideLoggingInterceptor();
  }

  /**
   * Returns the shared holder instance; each get() still calls provideLoggingInterceptor anew.
   */
  public static NetworkModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MyClassB provideLoggingInterceptor() {
    MyClassB interceptor = NetworkModule.INSTANCE.provideLoggingInterceptor();
    b_2.i(interceptor);
    return interceptor;
  }

  /**
   * The JVM initialises this class on first use, giving one lazily created instance.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideLoggingInterceptorFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvideLoggingInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
