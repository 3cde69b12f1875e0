/*
 * Navigation actions available from the saved-notes screen. Each action pairs a destination action
 * id with a Bundle of its arguments, and the companion offers one factory per action.
 */
package mx.selvira.durango.presentation.screens.saved

import android.os.Bundle

import androidx.navigation.NavDirections

import mx.selvira.durango.NavGraphDirections
import mx.selvira.durango.R
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoNavigationData

class SavedFragmentDirections private constructor() {
  public data class ActionSavedSectionToNoteDetail(
    public val noteId: Long,
    public val section: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_savedSection_to_noteDetail

    /**
     * Built anew on each read under the keys "noteId" and "section"; the destination must read
     * these same keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("noteId", this.noteId)
        result.putString("section", this.section)
        return result
      }
  }

  public companion object {
    /**
     * Forwards to the action shared by the whole navigation graph, so it is reachable from here as
     * well.
     */
    public fun actionGlobalSigloTvDetail(navigationData: VideoNavigationData): NavDirections =
        NavGraphDirections.actionGlobalSigloTvDetail(navigationData)

    public fun actionSavedSectionToNoteDetail(noteId: Long, section: String): NavDirections =
        ActionSavedSectionToNoteDetail(noteId, section)
  }
}
