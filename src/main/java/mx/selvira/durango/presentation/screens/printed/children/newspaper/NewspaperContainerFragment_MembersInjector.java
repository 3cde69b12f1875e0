/*
 * Sets the session-existence use case on a NewspaperContainerFragment. injectMembers pulls one
 * value from the provider per call and hands it to the static setter, which writes the fragment's
 * field directly.
 */
package mx.selvira.durango.presentation.screens.printed.children.newspaper;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase;

public final class NewspaperContainerFragment_MembersInjector implements MembersInjector<NewspaperContainerFragment> {
  private final Provider<SessionExistsUseCase> sessionExistsUseCaseProvider;

  public NewspaperContainerFragment_MembersInjector(
      Provider<SessionExistsUseCase> sessionExistsUseCaseProvider) {
    this.sessionExistsUseCaseProvider = sessionExistsUseCaseProvider;
  }

  public static MembersInjector<NewspaperContainerFragment> create(
      Provider<SessionExistsUseCase> sessionExistsUseCaseProvider) {
    return new NewspaperContainerFragment_MembersInjector(sessionExistsUseCaseProvider);
  }

  @Override
  public void injectMembers(NewspaperContainerFragment instance) {
    // Each injection asks the provider again, so a second call can install a different object.
    injectSessionExistsUseCase(instance, sessionExistsUseCaseProvider.get());
  }

  public static void injectSessionExistsUseCase(
      NewspaperContainerFragment instance, SessionExistsUseCase sessionExistsUseCase) {
    // A direct field write, so sessionExistsUseCase cannot be private, and any earlier value is
    // overwritten.
    instance.sessionExistsUseCase = sessionExistsUseCase;
  }
}
