/*
 * Shows search results as a list of notes with up to four medium-rectangle ad banners mixed in. It
 * reads the SearchViewModel owned by the parent fragment. On each SearchResult state it rebuilds
 * the item list with banners and submits it to the adapter; other states leave the list unchanged.
 * Tapping a note opens its detail screen. The scroll position is saved to a field on pause and
 * restored on resume, and a bottom spacer is sized to match the activity's bottom navigation bar.
 */
package mx.selvira.durango.presentation.screens.search

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdSize
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentSearchResultBinding
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.presentation.screens.search.adapters.SearchResultAdapter
import mx.selvira.durango.presentation.screens.search.uiModels.SearchResultUIItem
import mx.selvira.durango.utils.AdMobIdsHelper
import mx.selvira.durango.utils.AdMobManager
import mx.selvira.durango.utils.trySafeNavigation

@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment() {

    /**
     * Assigned in onCreateView; every later access assumes the view already exists.
     */
    private lateinit var binding: FragmentSearchResultBinding
    /**
     * Scroll state captured in onPause; it is still null on first display, so the first onResume
     * skips restoring.
     */
    private var layoutManagerState: Parcelable? = null

    /**
     * Injected by Hilt and handed to the adapter in setupRecyclerView.
     */
    @Inject
    lateinit var adMobManager: AdMobManager

    // ------------------------------------------------------------------------
    // View model
    // ------------------------------------------------------------------------

    // Shared with the parent search fragment
    private val viewModel: SearchViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Created in setupRecyclerView, which runs before the state collector starts, so submitList
     * never sees an uninitialized adapter.
     */
    internal lateinit var adapter: SearchResultAdapter

    // ------------------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentSearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPaddingBottom()
        setupRecyclerView()

        // Scoped to the view lifecycle, so collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    is SearchUIState.SearchResult -> {
                        // Each result replaces the whole list; for example, 5 notes become 6 items
                        // with one banner at index 2.
                        adapter.submitList(buildSearchResultsWithAd(state.result))
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // If the list has no layout manager, the saved state becomes null and the next resume
        // restores nothing.
        layoutManagerState = binding.searchResultList.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        layoutManagerState?.let {
            // Posted so the restore runs after the resume pass finishes rather than during it.
            binding.searchResultList.post {
                restoreLayoutState()
            }
        }
    }

    // ------------------------------------------------------------------------
    // Setup
    // ------------------------------------------------------------------------

    private fun setupPaddingBottom() {
        val bottomNav =
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)

        // bottomNav.height is 0 before the bar is measured; posting to it delays the read until
        // its queued layout work has run.
        bottomNav.post {
            applyBottomPadding(bottomNav)
        }
    }

    private fun applyBottomPadding(bottomNav: BottomNavigationView) {
        val navHeight = bottomNav.height

        // Assigning layoutParams back triggers a new layout; changing the height on the existing
        // object alone would not.
        val params = binding.spacerBottom.layoutParams
        params.height = navHeight
        binding.spacerBottom.layoutParams = params
    }

    private fun setupRecyclerView() {
        // The click callback receives a note and navigates with its id and section.
        adapter = SearchResultAdapter(adMobManager) { note ->
            trySafeNavigation {
                // Uses the search screen's generated action because this fragment is shown inside
                // that screen.
                findNavController().navigate(
                    SearchFragmentDirections.actionSearchScreenToNoteDetail(note.id, note.section)
                )
            }
        }

        binding.searchResultList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SearchResultFragment.adapter
            // Item changes are not expected to resize the RecyclerView itself.
            setHasFixedSize(true)
            // Scrolling is handled by the list alone rather than coordinated with a scrolling
            // parent.
            isNestedScrollingEnabled = false
        }
    }

    /**
     * With 2 or fewer notes no banner is added; with 10 notes, banners A and B land at indexes 2
     * and 8, giving 12 items.
     */
    private fun buildSearchResultsWithAd(notes: List<Note>): List<SearchResultUIItem> =
        notes.map { SearchResultUIItem.Content(it) }
            .toMutableList<SearchResultUIItem>()
            .apply {
                // Each check counts the notes only, so every insert index is within the list. With
                // 20 notes the banners land at 2, 8, 14 and 20 (list ends at 24 items), leaving five
                // notes between each.
                if (notes.size > 2) add(
                    2,
                    SearchResultUIItem.AdBanner(
                        adId = AdMobIdsHelper.getBannerId("SEARCH", "A"),
                        adSize = AdSize.MEDIUM_RECTANGLE
                    )
                )
                if (notes.size > 7) add(
                    8,
                    SearchResultUIItem.AdBanner(
                        adId = AdMobIdsHelper.getBannerId("SEARCH", "B"),
                        adSize = AdSize.MEDIUM_RECTANGLE
                    )
                )
                if (notes.size > 12) add(
                    14,
                    SearchResultUIItem.AdBanner(
                        adId = AdMobIdsHelper.getBannerId("SEARCH", "C"),
                        adSize = AdSize.MEDIUM_RECTANGLE
                    )
                )
                if (notes.size > 17) add(
                    20,
                    SearchResultUIItem.AdBanner(
                        adId = AdMobIdsHelper.getBannerId("SEARCH", "D"),
                        adSize = AdSize.MEDIUM_RECTANGLE
                    )
                )
            }

    /**
     * The saved state is not cleared after use, so each resume reapplies the position from the
     * most recent pause.
     */
    private fun restoreLayoutState() {
        binding.searchResultList.layoutManager
            ?.onRestoreInstanceState(layoutManagerState)
    }
}
