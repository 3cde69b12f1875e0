/*
 * Fills BlogFragment's remoteDataSource field for Dagger. injectMembers pulls a RemoteDataSource
 * from the stored provider and passes it to the static setter, which writes the field directly.
 * Until injection runs, the field holds whatever the fragment declares it with.
 */
package mx.selvira.durango.presentation.screens.blog;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.remote.RemoteDataSource;

public final class BlogFragment_MembersInjector implements MembersInjector<BlogFragment> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public BlogFragment_MembersInjector(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static MembersInjector<BlogFragment> create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new BlogFragment_MembersInjector(remoteDataSourceProvider);
  }

  @Override
  public void injectMembers(BlogFragment instance) {
    // A new get() happens on each injection, so a fragment injected twice would receive whatever
    // the provider returns the second time.
    injectRemoteDataSource(instance, remoteDataSourceProvider.get());
  }

  public static void injectRemoteDataSource(BlogFragment instance,
      RemoteDataSource remoteDataSource) {
    // This is a plain field assignment, so remoteDataSource must be visible to this package and
    // must not be final.
    instance.remoteDataSource = remoteDataSource;
  }
}
