/*
 * Builds the navigation directions for leaving the profile screen. The login action carries no
 * arguments, the user action carries an Int id, and the detail action is handed to the graph-wide
 * directions.
 */
package mx.selvira.durango.presentation.screens.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mx.selvira.durango.AppResources
import mx.selvira.durango.NavGraphDirections
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoNavigationData

public class ProfileFragmentDirections private constructor() {
  public data class ActionProfileSectionToUserSection(
    public val userId: Int,
  ) : NavDirections {
    public override val actionId: Int = AppResources.id.action_profileSection_to_userSection

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, with the id stored under the key
        // "userId".
        val result = Bundle()
        result.putInt("userId", this.userId)
        return result
      }
  }

  public companion object {
    public fun actionProfileSectionToLoginScreen(): NavDirections =
        ActionOnlyNavDirections(AppResources.id.action_profileSection_to_loginScreen)

    public fun actionProfileSectionToUserSection(userId: Int): NavDirections =
        ActionProfileSectionToUserSection(userId)

    /**
     * Delegates to the global action, so this screen reuses the shared detail route instead of
     * defining its own.
     */
    public fun actionGlobalSigloTvDetail(navigationData: VideoNavigationData): NavDirections =
        NavGraphDirections.actionGlobalSigloTvDetail(navigationData)
  }
}
