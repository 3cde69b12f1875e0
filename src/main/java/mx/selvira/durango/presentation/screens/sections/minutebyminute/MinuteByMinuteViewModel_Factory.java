/*
 * Builds a MinuteByMinuteViewModel from a provider of GetMinuteByMinuteNotesUseCase. create()
 * wraps the provider, and each get() asks it for a use case and passes that to newInstance.
 */
package mx.selvira.durango.presentation.screens.sections.minutebyminute;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.domain.usecases.section.GetMinuteByMinuteNotesUseCase;

public final class MinuteByMinuteViewModel_Factory implements Factory<MinuteByMinuteViewModel> {
    private final Provider<GetMinuteByMinuteNotesUseCase> getMinuteByMinuteNotesUseCaseProvider;

    public MinuteByMinuteViewModel_Factory(Provider<GetMinuteByMinuteNotesUseCase> provider) {
        this.getMinuteByMinuteNotesUseCaseProvider = provider;
    }

    public static MinuteByMinuteViewModel_Factory create(Provider<GetMinuteByMinuteNotesUseCase> provider) {
        return new MinuteByMinuteViewModel_Factory(provider);
    }

    /**
     * Callers that already hold a use case can construct the view model directly, without a
     * provider.
     */
    public static MinuteByMinuteViewModel newInstance(GetMinuteByMinuteNotesUseCase getMinuteByMinuteNotesUseCase) {
        return new MinuteByMinuteViewModel(getMinuteByMinuteNotesUseCase);
    }

    @Override
    public MinuteByMinuteViewModel get() {
        // Nothing is cached: every get() constructs a new view model from whatever the provider
        // returns on that call.
        return newInstance(this.getMinuteByMinuteNotesUseCaseProvider.get());
    }
}
