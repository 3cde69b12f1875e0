/*
 * Describes the navigation from the minute-by-minute screen to a note's detail. The companion
 * factory wraps a note id and a section in a NavDirections value, whose argument Bundle is built
 * anew on each read.
 */
package mx.selvira.durango.presentation.screens.sections.minutebyminute

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.selvira.durango.R

/**
 * The private constructor leaves the companion factory as the only way to get a direction.
 */
class MinuteByMinuteFragmentDirections private constructor() {
    data class ActionFragmentMinuteByMinuteToNoteDetail(
        val noteId: Long,
        val section: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragmentMinuteByMinute_to_noteDetail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("noteId", this.noteId)
                result.putString("section", this.section)
                return result
            }
    }
    companion object {
        fun actionFragmentMinuteByMinuteToNoteDetail(noteId: Long, section: String):
                NavDirections = ActionFragmentMinuteByMinuteToNoteDetail(noteId, section)
    }
}
