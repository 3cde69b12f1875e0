/*
 * Wraps an input field: the listener from setTextSearchedListener gets the trimmed text on each
 * submit, after the keyboard is hidden. query reads the raw text, and setQuery replaces it with
 * the cursor at the end.
 */
package mx.selvira.durango.presentation.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import mx.selvira.durango.databinding.CustomSearchViewBinding
import mx.selvira.durango.utils.hideKeyboard

/**
 * Search field with a search icon and a microphone icon. The keyboard's search or enter key and
 * the search icon submit the trimmed text; the microphone only reports the tap.
 */
class CustomSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        CustomSearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var onTextSearched: ((String) -> Unit)? = null

    val query: String
        get() = binding.searchInput.text?.toString().orEmpty()

    init {
        // Enter submits only on key down, so one press submits once; any other action returns
        // false and is left to the field.
        binding.searchInput.setOnEditorActionListener { _, actionId, event ->
            val enterPressed =
                event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enterPressed) {
                submit()
                true
            } else {
                false
            }
        }
        binding.icSearch.setOnClickListener { submit() }
    }

    private fun submit() {
        binding.searchInput.hideKeyboard()
        // With no listener set nothing is reported; an all-blank entry still reaches the listener
        // as an empty string.
        onTextSearched?.invoke(query.trim())
    }

    fun setQuery(text: String) {
        binding.searchInput.setText(text)
        binding.searchInput.setSelection(text.length)
    }

    fun setTextSearchedListener(listener: (String) -> Unit) {
        onTextSearched = listener
    }

    fun setMicrophoneClickListener(listener: () -> Unit) {
        binding.icMicrophone.setOnClickListener { listener() }
    }
}
