/*
 * Builds SectionViewModel instances from a GetSectionNotesUseCase provider: get() pulls a use case
 * and passes it to newInstance, which callers can also use directly.
 */
package mx.selvira.durango.presentation.screens.sections.section;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.domain.usecases.section.GetSectionNotesUseCase;

public final class SectionViewModel_Factory implements Factory<SectionViewModel> {
    private final Provider<GetSectionNotesUseCase> getSectionNotesUseCaseProvider;

    public SectionViewModel_Factory(Provider<GetSectionNotesUseCase> provider) {
        this.getSectionNotesUseCaseProvider = provider;
    }

    public static SectionViewModel_Factory create(Provider<GetSectionNotesUseCase> provider) {
        return new SectionViewModel_Factory(provider);
    }

    public static SectionViewModel newInstance(GetSectionNotesUseCase getSectionNotesUseCase) {
        return new SectionViewModel(getSectionNotesUseCase);
    }

    @Override
    public SectionViewModel get() {
        // Each call asks the provider again and returns a new view model.
        return newInstance(this.getSectionNotesUseCaseProvider.get());
    }
}
