/*
 * Builds navigation actions that leave the cover screen. One is a local action to note detail that
 * carries a note id and a section name. The other passes a VideoNavigationData straight to the
 * graph-wide video-detail action.
 */
package mx.selvira.durango.presentation.screens.cover

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import mx.selvira.durango.NavGraphDirections
import mx.selvira.durango.R
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoNavigationData

public class CoverFragmentDirections private constructor() {
  public data class ActionCoverSectionToNoteDetail(
    public val noteId: Long,
    public val section: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_coverSection_to_noteDetail

    /**
     * Rebuilt on every read, so the Bundle always holds the current noteId and section. The
     * destination must read them back under these exact key names.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("noteId", this.noteId)
        result.putString("section", this.section)
        return result
      }
  }

  public companion object {
    public fun actionCoverSectionToNoteDetail(noteId: Long, section: String): NavDirections =
        ActionCoverSectionToNoteDetail(noteId, section)

    public fun actionGlobalSigloTvDetail(navigationData: VideoNavigationData): NavDirections =
        NavGraphDirections.actionGlobalSigloTvDetail(navigationData)
  }
}
