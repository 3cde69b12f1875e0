package mx.selvira.durango.domain.usecases.comment;

import Q6.a_2;

import R6.MyClassA;

import mx.selvira.durango.domain.repositories.comment.CommentRepository;

/**
 * Builds a CreateCommentUseCase from whatever the repository provider returns.
 */
public final class CreateCommentUseCase_Factory implements a_2 {
  private final MyClassA repositoryProvider;

  public CreateCommentUseCase_Factory(MyClassA repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateCommentUseCase get() {
    // The cast throws ClassCastException if the provider yields something other than a
    // CommentRepository.
    return newInstance((CommentRepository) repositoryProvider.get());
  }

  public static CreateCommentUseCase_Factory create(MyClassA repositoryProvider) {
    return new CreateCommentUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case directly, with no provider.
   */
  public static CreateCommentUseCase newInstance(CommentRepository repository) {
    return new CreateCommentUseCase(repository);
  }
}
