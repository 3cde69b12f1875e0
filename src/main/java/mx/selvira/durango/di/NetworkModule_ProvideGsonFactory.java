/*
 * Supplies the Gson instance with no inputs: get and provideGson both call
 * NetworkModule.INSTANCE.provideGson and fail if it returns null.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

/**
 * Estos dan un objeto creado por module. DONDE CADA UNA CREA SU OBJETO QUE PROVIDE :V
 */
public final class NetworkModule_ProvideGsonFactory implements Factory {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkModule_ProvideGsonFactory create() {
    // Stateless, so every create call returns the same factory from InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static Gson provideGson() {
    Gson gson = NetworkModule.INSTANCE.provideGson();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized through getInstance.
     */
    private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvideGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
