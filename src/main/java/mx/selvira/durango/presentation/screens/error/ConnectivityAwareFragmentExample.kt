/*
 * Loads a section's data only after a connectivity check passes. When the check returns true,
 * loading stops, and the retry action given to the check runs the whole check again. Otherwise
 * `loadData` launches a coroutine in `lifecycleScope`. Inside it, success goes to `handleSuccess`
 * and any caught exception goes to `handleError`, which shows an error screen with the same retry.
 * The binding is only valid between `onCreateView` and `onDestroyView`.
 */
package mx.selvira.durango.presentation.screens.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentSectionBinding
import mx.selvira.durango.utils.extensions.checkConnectivityAndShowError
import mx.selvira.durango.utils.extensions.showErrorScreen

/**
 * Example showing how to use the connectivity error handling extensions in a section fragment.
 */
class ConnectivityAwareFragmentExample : Fragment() {

    private var _binding: FragmentSectionBinding? = null
    /**
     * Throws if read outside the view's lifetime.
     */
    private val binding get() = _binding!!



    private fun loadDataWithConnectivityCheck() {
        // Check network connectivity before loading data
        if (this.checkConnectivityAndShowError( // Pass the fragment itself
                containerId = R.id.rvSectionList,
                action = { loadDataWithConnectivityCheck() }
            )
        ) {
            // The retry lambda re-enters this method, so every retry repeats the connectivity
            // check.
            return
        }

        loadData()
    }

    private fun loadData() {
        // Launch coroutine
        lifecycleScope.launch {
            // Catching `Exception` routes failures inside the coroutine to the error screen
            // instead of letting them propagate.
            try {
                handleSuccess()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun handleSuccess() {
        // No-op in this example
    }

    private fun handleError(error: Throwable) {
        // Show the error screen with a retry action
        this.showErrorScreen(
            throwable = error,
            containerId = R.id.rvSectionList,
            action = { loadDataWithConnectivityCheck() }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts once the view exists, because both the check and the error screen target
        // a view inside this layout.
        loadDataWithConnectivityCheck()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not hold the destroyed view tree.
        _binding = null
    }
}
