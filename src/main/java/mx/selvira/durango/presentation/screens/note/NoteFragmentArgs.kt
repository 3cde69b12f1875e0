/*
 * Holds the two navigation arguments for the note screen, a note id and a section name. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "noteId" and "section".
 * Each from-method checks both keys and throws IllegalArgumentException when a key is absent or
 * holds null. A value written by toBundle or toSavedStateHandle therefore reads back as an equal
 * object.
 */
package mx.selvira.durango.presentation.screens.note

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NoteFragmentArgs(
    val noteId: Long,
    val section: String
) : NavArgs {
    /**
     * Writes the id as a primitive long and the section as a string, under the same keys that
     * fromBundle looks for.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("noteId", this.noteId)
        result.putString("section", this.section)
        return result
    }

    /**
     * Uses the same keys that fromSavedStateHandle checks, so a handle built here passes those
     * checks.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["noteId"] = this.noteId
        result["section"] = this.section
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoteFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = NoteFragmentArgs::class.java.classLoader
            val __noteId : Long
            // The presence check matters because getLong returns 0 for an absent key, so a missing
            // id would otherwise pass silently as note 0.
            if (bundle.containsKey("noteId")) {
                __noteId = bundle.getLong("noteId")
            } else {
                throw IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue")
            }
            val __section : String?
            if (bundle.containsKey("section")) {
                __section = bundle.getString("section")
                // The key is known to be present at this point, so null here can only be an
                // explicitly stored null.
                if (__section == null) {
                    throw IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue")
            }
            return NoteFragmentArgs(__noteId, __section)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NoteFragmentArgs {
            // Declared nullable because the handle's typed get can return null; the key check
            // comes first, so null means a stored null rather than a missing entry.
            val __noteId : Long?
            if (savedStateHandle.contains("noteId")) {
                __noteId = savedStateHandle["noteId"]
                if (__noteId == null) {
                    throw IllegalArgumentException("Argument \"noteId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue")
            }
            val __section : String?
            if (savedStateHandle.contains("section")) {
                __section = savedStateHandle["section"]
                if (__section == null) {
                    throw IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null types here, because every null path above has
            // already thrown.
            return NoteFragmentArgs(__noteId, __section)
        }
    }
}
