/*
 * Type the fragment's component is cast to so it can fill a SigloTvPlayerFragment.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.player;

public interface SigloTvPlayerFragment_GeneratedInjector {
  void injectSigloTvPlayerFragment(SigloTvPlayerFragment fragment);
}
