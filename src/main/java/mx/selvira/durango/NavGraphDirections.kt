/*
 * Builds the navigation action for the global sigloTvDetail destination, which carries a
 * VideoNavigationData under the "navigationData" key. The companion factory returns a data class
 * whose arguments getter builds a new Bundle on each read.
 */
package mx.selvira.durango

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoNavigationData

public class NavGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalSigloTvDetail(navigationData: VideoNavigationData): NavDirections =
        ActionGlobalSigloTvDetail(navigationData)
  }

  public data class ActionGlobalSigloTvDetail(
    public val navigationData: VideoNavigationData
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_sigloTvDetail

    override val arguments: Bundle
      @Suppress("DEPRECATION")
      get() {
        val result = Bundle()
        // The checks test the declared class, not the value. Parcelable wins when both apply, and
        // a type that is neither throws on every read of arguments.
        if (Parcelable::class.java.isAssignableFrom(VideoNavigationData::class.java)) {
          result.putParcelable("navigationData", this.navigationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoNavigationData::class.java)) {
          result.putSerializable("navigationData", this.navigationData as Serializable)
        } else {
          throw UnsupportedOperationException(VideoNavigationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
