/*
 * Declares the one call that injects a SectionFragment's dependencies.
 */
package mx.selvira.durango.presentation.screens.sections.section;

public interface SectionFragment_GeneratedInjector {
    void injectSectionFragment(SectionFragment sectionFragment);
}
