package mx.selvira.durango.di;

import Q6.a_2;

import b4.b_2;

import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager;
import mx.selvira.durango.data.sources.remote.AuthenticationInterceptor;

public final class NetworkModule_ProvideAuthInterceptorFactory implements a_2 {
  private final R6.MyClassA tokenManagerProvider;

  public NetworkModule_ProvideAuthInterceptorFactory(
      R6.MyClassA tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // A fresh provider call on each get(), so whether the TokenManager is shared depends on that
    // provider's scope.
    return provideAuthInterceptor((TokenManager) tokenManagerProvider.get());
  }

  public static NetworkModule_ProvideAuthInterceptorFactory create(
      R6.MyClassA tokenManagerProvider) {
    return new NetworkModule_ProvideAuthInterceptorFactory(tokenManagerProvider);
  }

  /**
   * Static path for an already built TokenManager; the interceptor goes through b_2.i before it is
   * returned.
   */
  public static AuthenticationInterceptor provideAuthInterceptor(TokenManager tokenManager) {
    AuthenticationInterceptor interceptor = NetworkModule.INSTANCE.provideAuthInterceptor(tokenManager);
    b_2.i(interceptor);
    return interceptor;
  }
}
