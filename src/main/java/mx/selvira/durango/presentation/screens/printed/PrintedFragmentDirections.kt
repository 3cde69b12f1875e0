/*
 * Exposes the global SigloTv detail action for this screen by delegating to NavGraphDirections;
 * the private constructor leaves only the companion usable.
 */
package mx.selvira.durango.presentation.screens.printed

import androidx.navigation.NavDirections

import mx.selvira.durango.NavGraphDirections
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoNavigationData

class PrintedFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSigloTvDetail(navigationData: VideoNavigationData): NavDirections =
        NavGraphDirections.actionGlobalSigloTvDetail(navigationData)
  }
}
