package mx.selvira.durango.presentation.screens.note

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentNoteBinding
import mx.selvira.durango.presentation.screens.error.ErrorType
import mx.selvira.durango.utils.extensions.showErrorScreen

@AndroidEntryPoint
class NoteFragmentExample : Hilt_NoteFragmentExample() {
    private var _binding: FragmentNoteBinding? = null
    private val viewModel: NoteViewModel by viewModels()
    private val args: NoteFragmentArgs by navArgs()

    /**
     * Valid only between onCreateView and onDestroyView; any other access throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupObservers()
        
        // Cargar nota inicial
        viewModel.fetchNote(args.noteId)
    }

    private fun setupObservers() {
        // Collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading is ignored, and both success variants go to the same handler.
            viewModel.uiState.collect { state ->
                when (state) {
                    is NoteUIState.Loading -> Unit
                    is NoteUIState.SuccessOne -> handleNoteSuccess(state.data)
                    is NoteUIState.SuccessTwo -> handleNoteSuccess(state.data)
                    is NoteUIState.Error -> handleError(state.message)
                }
            }
        }
    }

    private fun handleNoteSuccess(data: Any?) {
        Log.d("NoteFragment", "Note loaded successfully")
    }

    private fun handleError(message: String) {
        Log.e("NoteFragment", "Error loading note: $message")
        
        // First match wins, so a message holding both "404" and "connection" maps to NOT_FOUND.
        // Only "404" is matched case-sensitively.
        val errorType = when {
            message.contains("404") -> ErrorType.NOT_FOUND
            message.contains("connection", ignoreCase = true) -> ErrorType.CONNECTION_ERROR
            message.contains("maintenance", ignoreCase = true) -> ErrorType.MAINTENANCE
            else -> ErrorType.UNEXPECTED_ERROR
        }

        // Retry fetches again with the same noteId from the navigation arguments.
        showErrorScreen(
            fragment = this@NoteFragmentExample,
            errorType = errorType,
            containerId = R.id.containerNoteDetail,
            onRetryClick = {
                // Recargar la nota
                viewModel.fetchNote(args.noteId)
            }
        )
    }
}
