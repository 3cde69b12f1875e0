/*
 * Contract that Hilt_EditorialFragment.inject casts its component to, so that it can fill an
 * EditorialFragment's members.
 */
package mx.selvira.durango.presentation.screens.sections.editorial;

public interface EditorialFragment_GeneratedInjector {
  void injectEditorialFragment(EditorialFragment fragment);
}
