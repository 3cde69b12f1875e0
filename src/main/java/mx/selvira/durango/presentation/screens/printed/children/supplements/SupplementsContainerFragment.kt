/*
 * Shows a vertical list of supplements and loads it through the view model each time the view is
 * created. Tapping an item asks the view model to download that supplement. The fragment reads two
 * streams from the view model. The state stream drives the loader, the list and error toasts. The
 * event stream opens the image viewer with the downloaded URLs or shows a message.
 */
package mx.selvira.durango.presentation.screens.printed.children.supplements

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mx.selvira.durango.databinding.FragmentSupplementsContainerBinding
import mx.selvira.durango.presentation.screens.images.SupplementImageViewerActivity
import mx.selvira.durango.presentation.screens.printed.adapters.SupplementsCarouselAdapter
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible

@AndroidEntryPoint
class SupplementsContainerFragment : Hilt_SupplementsContainerFragment() {
    /**
     * Assigned in onCreateView. Reading it earlier throws, so every use comes from onViewCreated
     * or later.
     */
    private lateinit var binding: FragmentSupplementsContainerBinding
    private val viewModel by viewModels<SupplementsViewModel>()

    /**
     * Built on first access in setupRecyclerView. The click lambda passes the tapped supplement to
     * the view model, whose download result comes back through handleEvent.
     */
    private val adapter: SupplementsCarouselAdapter by lazy {
        SupplementsCarouselAdapter { supplement ->
            viewModel.downloadSupplement(supplement)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupplementsContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupObservers()
        // This runs on every view creation, so a view rebuilt from the back stack fetches the list
        // again.
        viewModel.fetchSupplements()
    }

    private fun setupObservers() {
        // Both streams are collected only while the view is at least STARTED. They are cancelled
        // with the view's scope, so handlers never reach a destroyed binding.
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleUIState)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleEvent)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupRecyclerView() {
        binding.supplementsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SupplementsContainerFragment.adapter
            isNestedScrollingEnabled = false
        }
    }

    private fun toggleLoading(loading: Boolean) {
        when (loading) {
            true -> binding.loading.beVisible()
            false -> binding.loading.beGone()
        }
    }

    private fun handleUIState(uiState: SupplementsUIState) {
        // Only Loading shows the loader. Idle, Success and Error all hide it.
        toggleLoading(uiState is SupplementsUIState.Loading)
        // Error logs and toasts but keeps whatever list is already shown. Success replaces the
        // list through submitList. Idle changes nothing else.
        when (uiState) {
            is SupplementsUIState.Error -> {
                Log.e("SupplementsContainerFragment", "Error: ${uiState.message}")
                Toast.makeText(
                    requireContext(),
                    "Error: ${uiState.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
            is SupplementsUIState.Success -> {
                adapter.submitList(uiState.data)
            }
            else -> Unit
        }
    }

    /**
     * DownloadSuccess hands the URL list unchanged to the viewer activity. ShowError toasts the
     * message as given, without the "Error:" prefix used for state errors.
     */
    private fun handleEvent(event: SupplementsEvent) {
        when (event) {
            is SupplementsEvent.DownloadSuccess -> {
                startActivity(
                    SupplementImageViewerActivity.newIntent(
                        requireContext(),
                        event.imageUrls
                    )
                )
            }

            is SupplementsEvent.ShowError -> {
                Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
