/*
 * Dagger factory that builds a VoteCommentUseCase around a CommentRepository supplied by a
 * Provider.
 */
package mx.selvira.durango.domain.usecases.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.domain.repositories.comment.CommentRepository;

public final class VoteCommentUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public VoteCommentUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VoteCommentUseCase get() {
    // Resolves the repository anew on each call; sharing depends on how that provider is scoped.
    return newInstance((CommentRepository) repositoryProvider.get());
  }

  public static VoteCommentUseCase_Factory create(
      Provider repositoryProvider) {
    return new VoteCommentUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path used by get, also callable with an existing repository.
   */
  public static VoteCommentUseCase newInstance(CommentRepository repository) {
    return new VoteCommentUseCase(repository);
  }
}
