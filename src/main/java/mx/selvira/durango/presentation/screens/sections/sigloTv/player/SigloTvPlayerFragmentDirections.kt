/*
 * Gives the player screen the navigation action to the video detail destination by passing the
 * navigation data to NavGraphDirections.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.player

import androidx.navigation.NavDirections
import mx.selvira.durango.NavGraphDirections
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoNavigationData

class SigloTvPlayerFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSigloTvDetail(navigationData: VideoNavigationData): NavDirections {
            return NavGraphDirections.actionGlobalSigloTvDetail(navigationData)
        }
    }
}
