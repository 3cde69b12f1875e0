/*
 * Supplies NoteMigrationManager instances for Dagger. The constructor and create() only store the
 * Context and LocalDataSource providers, and nothing is resolved until get(). get() asks each
 * provider in turn and passes the results to newInstance, so every get() yields a new manager.
 */
package mx.selvira.durango.data.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import mx.selvira.durango.data.sources.local.LocalDataSource;

public final class NoteMigrationManager_Factory implements Factory<NoteMigrationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public NoteMigrationManager_Factory(Provider<Context> contextProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public NoteMigrationManager get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the local
    // data source provider.
    return newInstance(contextProvider.get(), localDataSourceProvider.get());
  }

  public static NoteMigrationManager_Factory create(Provider<Context> contextProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new NoteMigrationManager_Factory(contextProvider, localDataSourceProvider);
  }

  public static NoteMigrationManager newInstance(Context context, LocalDataSource localDataSource) {
    return new NoteMigrationManager(context, localDataSource);
  }
}
