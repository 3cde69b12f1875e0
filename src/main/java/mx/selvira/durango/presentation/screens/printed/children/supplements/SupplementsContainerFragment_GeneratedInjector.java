/*
 * Single-method contract for injecting a SupplementsContainerFragment's members.
 */
package mx.selvira.durango.presentation.screens.printed.children.supplements;

public interface SupplementsContainerFragment_GeneratedInjector {
  void injectSupplementsContainerFragment(SupplementsContainerFragment supplementsContainerFragment);
}
