package mx.selvira.durango.presentation.screens.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import mx.selvira.durango.utils.extensions.showErrorScreen
import mx.selvira.durango.utils.network.NetworkUtils

// Example of manual connectivity check with custom handling
class ManualConnectivityCheckExample : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(android.R.layout.simple_list_item_1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Manual connectivity check before performing network operations
        handleNetworkOperation()
    }

    /**
     * Connectivity is rechecked on every call. A retry while still offline shows the connection
     * error screen again instead of running the operation.
     */
    private fun handleNetworkOperation() {
        // Check connectivity first
        if (!NetworkUtils.isInternetAvailable(requireContext())) {
            // Show error screen manually
            this.showErrorScreen(ErrorType.CONNECTION_ERROR, android.R.id.content) {
                handleNetworkOperation() // Retry
            }
            // Returning here keeps the operation from running without connectivity.
            return
        }

        // If we have internet, perform the operation
        performNetworkOperation()
    }

    private fun performNetworkOperation() {
    }
}
