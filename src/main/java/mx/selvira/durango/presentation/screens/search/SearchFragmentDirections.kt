/*
 * Navigation actions leaving the search screen: a note-detail action that packs its id and section
 * into a Bundle, and a global video-detail action built by NavGraphDirections.
 */
package mx.selvira.durango.presentation.screens.search

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.selvira.durango.NavGraphDirections
import mx.selvira.durango.R
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoNavigationData

class SearchFragmentDirections private constructor() {
  data class ActionSearchScreenToNoteDetail(
    val noteId: Long,
    val section: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchScreen_to_noteDetail

    /**
     * A new Bundle is built on every read; the destination must read the keys "noteId" and
     * "section" under exactly these names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("noteId", this.noteId)
        result.putString("section", this.section)
        return result
      }
  }

  companion object {
    fun actionSearchScreenToNoteDetail(noteId: Long, section: String): NavDirections =
      ActionSearchScreenToNoteDetail(noteId, section)

    fun actionGlobalSigloTvDetail(navigationData: VideoNavigationData): NavDirections =
      NavGraphDirections.actionGlobalSigloTvDetail(navigationData)
  }
}
