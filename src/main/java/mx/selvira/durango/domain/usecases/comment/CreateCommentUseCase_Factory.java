/*
 * Dagger factory that builds a CreateCommentUseCase from a CommentRepository obtained through a
 * Provider.
 */
package mx.selvira.durango.domain.usecases.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.domain.repositories.comment.CommentRepository;

public final class CreateCommentUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public CreateCommentUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateCommentUseCase get() {
    // The provider is queried on every get, so whether use cases share one repository depends on
    // that provider's scoping.
    return newInstance((CommentRepository) repositoryProvider.get());
  }

  public static CreateCommentUseCase_Factory create(Provider repositoryProvider) {
    return new CreateCommentUseCase_Factory(repositoryProvider);
  }

  /**
   * Static route that bypasses the provider, for callers that already hold a repository.
   */
  public static CreateCommentUseCase newInstance(CommentRepository repository) {
    return new CreateCommentUseCase(repository);
  }
}
