package mx.selvira.durango.presentation.screens.side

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
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mx.selvira.durango.databinding.FragmentSideNavigationBinding
import mx.selvira.durango.presentation.screens.side.adapters.NavigationAdapter
import mx.selvira.durango.presentation.screens.side.adapters.NavigationItem
import mx.selvira.durango.utils.extensions.openLink
import mx.selvira.durango.utils.safeOnClickListener

/**
 * Hilt entry point, so the viewModels() delegate can supply SideNavigationViewModel.
 */
@AndroidEntryPoint
class SideNavigationFragment : Hilt_SideNavigationFragment() {

    /**
     * Assigned in onCreateView. Every setup step in onViewCreated runs after that, so binding is
     * always initialized when they use it.
     */
    private lateinit var binding: FragmentSideNavigationBinding

    private val viewModel: SideNavigationViewModel by viewModels()

    private lateinit var navigationAdapter: NavigationAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSideNavigationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVersion()
        setupListeners()
        // Must run before setupObservers, because a Success state calls
        // navigationAdapter.submitList and the lateinit adapter has to exist by then. The fetch
        // comes last so the observer is already in place for the states it produces.
        setupRecyclerView()
        setupObservers()
        viewModel.fetchSections()
    }

    private fun toggleLoading(active: Boolean) {
        binding.loading.visibility = if (active) View.VISIBLE else View.GONE
    }

    private fun handleUIState(state: SideNavigationUIState) {
        // The spinner shows only for Loading. Success and Error both hide it, and Error only logs,
        // leaving the previous list on screen.
        toggleLoading(state is SideNavigationUIState.Loading)
        when (state) {
            is SideNavigationUIState.Success -> navigationAdapter.submitList(
                state.data.toItemUI(requireContext().resources)
            )

            is SideNavigationUIState.Error -> {
                Log.e("SideNavigationFragment", "Error: ${state.message}")
            }

            is SideNavigationUIState.Loading -> { /* Nothing to do */
            }
        }
    }

    private fun onItemClicked(item: NavigationItem) {
        when (item) {
            is NavigationItem.ButtonItem -> {
                // Id -1 opens the ads page and -2 opens the subscription page in the browser. Any
                // other id, and every non-button item, goes to the host activity, which is only
                // notified if it implements SideNavigationItemClickListener.
                when (item.id) {
                    -1 -> requireContext().openLink("https://www.news.example/anuncios/crear/")
                    -2 -> requireContext().openLink("https://www.news.example/suscripcion/")
                    else -> {
                        (activity as? SideNavigationItemClickListener)?.onNavigationItemClick(item)
                    }
                }
            }

            else -> (activity as? SideNavigationItemClickListener)?.onNavigationItemClick(item)
        }
    }

    private fun setupListeners() {
        binding.navHeaderLayout.iconFacebook.safeOnClickListener {
            requireContext().openLink("https://www.facebook.com/examplenews/?locale=es_LA")
        }
        binding.navHeaderLayout.iconTwitter.safeOnClickListener {
            requireContext().openLink("https://x.com/ExampleNews")
        }
        binding.navHeaderLayout.iconYoutube.safeOnClickListener {
            requireContext().openLink("https://www.youtube.com/@exampleTV")
        }
        binding.navHeaderLayout.iconInstagram.safeOnClickListener {
            requireContext().openLink("https://www.instagram.com/theexamplenews/")
        }
        binding.navHeaderLayout.iconTiktok.safeOnClickListener {
            requireContext().openLink("https://www.tiktok.com/@examplenews")
        }
    }

    private fun setupObservers() {
        // Collects only while the view is at least STARTED and is cancelled with the view
        // lifecycle, so handleUIState never runs against a destroyed view.
        viewModel.uiState.flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
        ).onEach { handleUIState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupRecyclerView() {
        navigationAdapter = NavigationAdapter {
            onItemClicked(it)
        }
        binding.recyclerViewNav.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewNav.adapter = navigationAdapter
    }

    private fun setupVersion() {
        // The version label is always hidden.
        binding.navHeaderLayout.tvVersion.visibility = View.GONE
    }
}
