/*
 * Single-method contract for injecting a NewspaperContainerFragment's members.
 */
package mx.selvira.durango.presentation.screens.printed.children.newspaper;

public interface NewspaperContainerFragment_GeneratedInjector {
  void injectNewspaperContainerFragment(NewspaperContainerFragment newspaperContainerFragment);
}
