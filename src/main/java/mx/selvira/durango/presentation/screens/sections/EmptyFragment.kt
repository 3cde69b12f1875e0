/*
 * Inflates the empty layout as the fragment's entire view, with no arguments, state or listeners.
 */
package mx.selvira.durango.presentation.screens.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import mx.selvira.durango.R

/**
 * A fragment that only shows an empty layout.
 */
class EmptyFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_empty, container, false)
    }

}
