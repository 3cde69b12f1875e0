/*
 * Builds the navigation action from the section screen to note detail. It packs noteId and section
 * into the Bundle that the destination reads under those exact keys.
 */
package mx.selvira.durango.presentation.screens.sections.section

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.selvira.durango.R

class SectionFragmentDirections private constructor() {
  data class ActionSectionFragmentToNoteDetail(
    public val noteId: Long,
    public val section: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_sectionFragment_to_noteDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("noteId", this.noteId)
        result.putString("section", this.section)
        return result
      }
  }

  /**
   * The private constructor makes this factory the way to get the action, and it returns the
   * NavDirections interface type.
   */
  public companion object {
    public fun actionSectionFragmentToNoteDetail(noteId: Long, section: String): NavDirections =
        ActionSectionFragmentToNoteDetail(noteId, section)
  }
}
