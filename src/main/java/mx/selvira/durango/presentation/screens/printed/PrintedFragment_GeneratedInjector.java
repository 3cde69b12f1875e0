/*
 * Declares the hook through which a component injects a PrintedFragment's dependencies.
 */
package mx.selvira.durango.presentation.screens.printed;

public interface PrintedFragment_GeneratedInjector {
  void injectPrintedFragment(PrintedFragment printedFragment);
}
