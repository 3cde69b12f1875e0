/*
 * Fills four fields of CommentsBottomSheetDialogFragment from providers passed in at construction:
 * the create, get and vote comment use cases and a LocalDataSource. injectMembers draws one value
 * from each provider in turn and passes it to a public static setter, which assigns the fragment's
 * field directly.
 */
package mx.selvira.durango.presentation.screens.note;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.domain.usecases.comment.CreateCommentUseCase;
import mx.selvira.durango.domain.usecases.comment.GetCommentsUseCase;
import mx.selvira.durango.domain.usecases.comment.VoteCommentUseCase;

public final class CommentsBottomSheetDialogFragment_MembersInjector implements dagger.MembersInjector<CommentsBottomSheetDialogFragment> {
  private final javax.inject.Provider<CreateCommentUseCase> createCommentUseCaseProvider;

  private final javax.inject.Provider<GetCommentsUseCase> getCommentsUseCaseProvider;

  private final javax.inject.Provider<VoteCommentUseCase> voteCommentUseCaseProvider;

  private final javax.inject.Provider<LocalDataSource> localDataSourceProvider;

  /**
   * Keeps providers instead of values, so nothing is resolved until injectMembers is called.
   */
  public CommentsBottomSheetDialogFragment_MembersInjector(
      javax.inject.Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      javax.inject.Provider<GetCommentsUseCase> getCommentsUseCaseProvider,
      javax.inject.Provider<VoteCommentUseCase> voteCommentUseCaseProvider,
      javax.inject.Provider<LocalDataSource> localDataSourceProvider) {
    this.createCommentUseCaseProvider = createCommentUseCaseProvider;
    this.getCommentsUseCaseProvider = getCommentsUseCaseProvider;
    this.voteCommentUseCaseProvider = voteCommentUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Static factory that matches the constructor and takes the providers in field order.
   */
  public static dagger.MembersInjector<CommentsBottomSheetDialogFragment> create(
      javax.inject.Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      javax.inject.Provider<GetCommentsUseCase> getCommentsUseCaseProvider,
      javax.inject.Provider<VoteCommentUseCase> voteCommentUseCaseProvider,
      javax.inject.Provider<LocalDataSource> localDataSourceProvider) {
    return new CommentsBottomSheetDialogFragment_MembersInjector(createCommentUseCaseProvider, getCommentsUseCaseProvider, voteCommentUseCaseProvider, localDataSourceProvider);
  }

  @Override
  public void injectMembers(CommentsBottomSheetDialogFragment instance) {
    // Order matters only on failure: if one provider throws, the fields that come after it are
    // left unset.
    injectCreateCommentUseCase(instance, createCommentUseCaseProvider.get());
    injectGetCommentsUseCase(instance, getCommentsUseCaseProvider.get());
    injectVoteCommentUseCase(instance, voteCommentUseCaseProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  /**
   * Direct assignment requires the fragment field to be non-private and reachable from this
   * package.
   */
  public static void injectCreateCommentUseCase(CommentsBottomSheetDialogFragment instance,
      CreateCommentUseCase createCommentUseCase) {
    instance.createCommentUseCase = createCommentUseCase;
  }

  public static void injectGetCommentsUseCase(CommentsBottomSheetDialogFragment instance,
      GetCommentsUseCase getCommentsUseCase) {
    instance.getCommentsUseCase = getCommentsUseCase;
  }

  public static void injectVoteCommentUseCase(CommentsBottomSheetDialogFragment instance,
      VoteCommentUseCase voteCommentUseCase) {
    instance.voteCommentUseCase = voteCommentUseCase;
  }

  /**
   * Stores whatever LocalDataSource it receives, null included, and replaces any earlier value.
   */
  public static void injectLocalDataSource(CommentsBottomSheetDialogFragment instance,
      LocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }
}
