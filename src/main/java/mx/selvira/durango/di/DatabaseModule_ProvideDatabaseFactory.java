/*
 * Opens the app's AppDatabase by forwarding a Context to DatabaseModule.INSTANCE. The database it
 * yields is the input that DatabaseModule_ProvideNoteDaoFactory needs.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.db.AppDatabase;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory {
  private final Provider contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Every get() calls the module again. This class holds no cached database, so reusing one
    // instance has to come from outside this class.
    return provideDatabase((Context) contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  /**
   * This delegates to the single DatabaseModule.INSTANCE and returns the result as the same
   * reference after checkNotNullFromProvides.
   */
  public static AppDatabase provideDatabase(Context context) {
    AppDatabase database = DatabaseModule.INSTANCE.provideDatabase(context);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
