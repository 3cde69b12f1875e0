/*
 * Shows the initial search screen, with four lists: topics, trends, most-read notes and today's
 * notes. The lists are filled from a search view model shared with the parent fragment.
 * onViewCreated sizes a bottom spacer to the activity's navigation bar, wires each RecyclerView to
 * its adapter, then collects uiState and submits data only for Initial states. The root's scroll
 * position is saved in onPause and reapplied in onResume and after each Initial emission. Topic
 * and trend taps go back to the view model, while note taps navigate to note detail.
 */
package mx.selvira.durango.presentation.screens.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentSearchInitialBinding
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.domain.models.searchscreen.TopicTrend
import mx.selvira.durango.presentation.screens.search.adapters.MostReadAdapter
import mx.selvira.durango.presentation.screens.search.adapters.TodayNewsAdapter
import mx.selvira.durango.presentation.screens.search.adapters.TopicsAdapter
import mx.selvira.durango.utils.trySafeNavigation

@AndroidEntryPoint
class SearchInitialFragment : Hilt_SearchInitialFragment() {

    /**
     * Scoped to the parent fragment, so this screen reads the same uiState the parent drives, and
     * searchByTopicOrTrend changes that shared state.
     */
    private val viewModel: SearchViewModel by viewModels({ requireParentFragment() })
    /**
     * Root scrollY saved in onPause; 0 doubles as "nothing to restore" because both restore paths
     * check > 0.
     */
    private var scrollViewState = 0

    private lateinit var binding: FragmentSearchInitialBinding
    private lateinit var trendsAdapter: TopicsAdapter
    private lateinit var topicsAdapter: TopicsAdapter
    private lateinit var mostReadAdapter: MostReadAdapter
    private lateinit var todayNewsAdapter: TodayNewsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchInitialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPaddingBottomBar()

        // The root and every inner list have nested scrolling turned off.
        binding.root.isNestedScrollingEnabled = false
        setupRecyclerViews()

        // ESCUCHAMOS SOLO LOS DATOS INICIALES DEL VIEWMODEL
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs until the view lifecycle scope is cancelled with the view. Non-Initial states
            // are skipped, so the lists keep the last Initial data; each Initial emission
            // re-submits all four lists.
            viewModel.uiState.collect { state ->
                if (state is SearchUIState.Initial) {

                    val initialData = state.data

                    topicsAdapter.submitList(initialData.topics)
                    trendsAdapter.submitList(initialData.trends)
                    mostReadAdapter.submitList(initialData.mostReadNews)
                    todayNewsAdapter.submitList(initialData.todayNews)

                    // Re-applies the saved offset after new data arrives, e.g. a saved 800 is set
                    // again instead of leaving the view at the top.
                    if (scrollViewState > 0) {
                        binding.root.scrollY = scrollViewState
                    }
                }
            }
        }
    }
    /**
     * binding is set in onCreateView, and onPause runs while that view still exists.
     */
    override fun onPause() {
        super.onPause()
        // Guarda la posición de scroll.
        scrollViewState = binding.root.scrollY
    }

    override fun onResume() {
        super.onResume()
        // Restaura el estado cuando la vista vuelve a aparecer.
        if (scrollViewState > 0) {
            // post defers the scroll until the root's queued work, such as pending layout, has
            // run.
            binding.root.post {
                binding.root.scrollY = scrollViewState
            }
        }
    }
    private fun setupPaddingBottomBar(){
        // ---  INYECCIÓN DE ESPACIADOR PARA BOTTOM NAV
        // Buscamos la altura de la barra de navegación en la activity
        val bottomNavId = R.id.bottom_navigation
        val bottomNavView = requireActivity().findViewById<BottomNavigationView>(bottomNavId)
        // If the activity has no view with this id, the spacer is collapsed to 0.
        bottomNavView?.let { navBar ->
            navBar.post {
                // Read inside post so the bar has been laid out; an unmeasured view would report
                // 0.
                val navHeight = navBar.height
                binding.spacerBottom.updateLayoutParams {
                    height = navHeight
                }
            }
        } ?: run {
            binding.spacerBottom.updateLayoutParams { height = 0 }
        }
    }

    private fun setupRecyclerViews() {
        setupTopicsRecyclerView()
        setupTrendsRecyclerView()
        setupMostReadRecyclerView()
        setupTodayNewsRecyclerView()
    }

    /**
     * Builds a new lambda on each call, so each note adapter gets its own. Navigation passes the
     * note's id and section, wrapped in trySafeNavigation.
     */
    private fun onNoteClick(): (Note) -> Unit = { note ->
        trySafeNavigation {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchScreenToNoteDetail(
                note.id,
                note.section
            )
        )
        }
    }
    private fun setupTopicsRecyclerView() {
        // Taps do not navigate; they ask the shared view model to search by the tapped item.
        topicsAdapter = TopicsAdapter { topic: TopicTrend -> viewModel.searchByTopicOrTrend(topic) }
        binding.topicList.apply {
            // Two-column grid; trendList uses the same layout.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = topicsAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun setupTrendsRecyclerView() {
        trendsAdapter = TopicsAdapter { trend: TopicTrend -> viewModel.searchByTopicOrTrend(trend) }
        binding.trendList.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = trendsAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun setupMostReadRecyclerView() {
        // Both note lists share the same click behaviour through onNoteClick.
        mostReadAdapter = MostReadAdapter(onNoteClick())
        binding.mostReadList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mostReadAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun setupTodayNewsRecyclerView() {
        todayNewsAdapter = TodayNewsAdapter(onNoteClick())
        binding.todayNewsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = todayNewsAdapter
            isNestedScrollingEnabled = false
        }
    }
}
