/*
 * Builds the navigation action from the Siglo TV list to its detail screen and passes the
 * VideoNavigationData as the "navigationData" argument.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mx.selvira.durango.R
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoNavigationData

public class SigloTvFragmentDirections private constructor() {
  public companion object {
    public fun actionSigloTvSectionToSigloTvDetail(navigationData: VideoNavigationData):
        NavDirections = ActionSigloTvSectionToSigloTvDetail(navigationData)
  }

  public data class ActionSigloTvSectionToSigloTvDetail(
    public val navigationData: VideoNavigationData,
  ) : NavDirections {
    /**
     * This id must match the action declared in the navigation graph.
     */
    public override val actionId: Int = R.id.action_sigloTvSection_to_sigloTvDetail

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. A type that is neither makes reading
        // arguments throw UnsupportedOperationException instead of returning a Bundle.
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
