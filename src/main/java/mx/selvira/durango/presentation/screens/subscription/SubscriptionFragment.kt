/*
 * Fetches subscription data through the view model and loads the resulting URL in a WebView,
 * showing a progress view while loading. uiState is collected only while the view lifecycle is at
 * least STARTED, and each state goes to handleUIState. handleUIState toggles the progress view
 * first, then logs an error or configures and loads the WebView on success.
 */
package mx.selvira.durango.presentation.screens.subscription

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import mx.selvira.durango.databinding.FragmentSubscriptionBinding
import mx.selvira.durango.utils.PlayStoreWebViewClient
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment() {

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: FragmentSubscriptionBinding
    private val viewModel: SubscriptionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        viewModel.fetchData()
    }

    private fun setupObservers() {
        // flowWithLifecycle pauses collection when the view drops below STARTED and resumes it on
        // return. Launching in the view's lifecycleScope cancels the collection when the view is
        // destroyed.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach { state -> handleUIState(state) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleUIState(state: SubscriptionUIState<String>) {
        // Computed before the when, so the progress view is hidden for both Error and Success.
        toggleLoading(state is SubscriptionUIState.Loading)
        when (state) {
            is SubscriptionUIState.Error -> Log.e("SubscriptionFragment", state.message)
            is SubscriptionUIState.Loading -> {}
            is SubscriptionUIState.Success -> {
                val webView = binding.webView
                // The WebView settings and client are applied again on every Success, not once per
                // view.
                webView.settings.javaScriptEnabled = true
                // requireContext throws if the fragment is not attached when a Success arrives.
                webView.webViewClient = PlayStoreWebViewClient(requireContext())
                // The success payload is used directly as the URL to load.
                webView.loadUrl(state.data)
            }
        }
    }

    private fun toggleLoading(show: Boolean) {
        binding.subscriptionLoading.apply { if (show) this.beVisible() else this.beGone() }
    }
}
