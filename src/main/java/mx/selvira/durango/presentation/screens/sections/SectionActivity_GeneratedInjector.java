/*
 * Single-method contract that Hilt_SectionActivity.inject casts its component to, so that it can
 * fill a SectionActivity's members.
 */
package mx.selvira.durango.presentation.screens.sections;

public interface SectionActivity_GeneratedInjector {
   void injectSectionActivity(SectionActivity activity);
}
