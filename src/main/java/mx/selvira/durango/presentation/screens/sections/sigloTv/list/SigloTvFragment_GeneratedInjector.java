/*
 * Type the fragment's component is cast to so it can fill a SigloTvFragment.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.list;

public interface SigloTvFragment_GeneratedInjector {
  void injectSigloTvFragment(SigloTvFragment fragment);
}
