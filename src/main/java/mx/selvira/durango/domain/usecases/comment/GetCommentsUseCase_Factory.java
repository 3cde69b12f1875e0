/*
 * Dagger factory that builds a GetCommentsUseCase, pulling its CommentRepository from the stored
 * Provider each time one is requested.
 */
package mx.selvira.durango.domain.usecases.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.domain.repositories.comment.CommentRepository;

public final class GetCommentsUseCase_Factory implements Factory {
  private final Provider commentRepositoryProvider;

  public GetCommentsUseCase_Factory(Provider commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public GetCommentsUseCase get() {
    // Each get builds a new use case. The raw Provider result is cast here, so a provider of
    // another type fails with ClassCastException at this line.
    return newInstance((CommentRepository) commentRepositoryProvider.get());
  }

  public static GetCommentsUseCase_Factory create(
      Provider commentRepositoryProvider) {
    return new GetCommentsUseCase_Factory(commentRepositoryProvider);
  }

  /**
   * Builds directly from a repository without any provider lookup.
   */
  public static GetCommentsUseCase newInstance(CommentRepository commentRepository) {
    return new GetCommentsUseCase(commentRepository);
  }
}
