/*
 * Shows one section's notes in a RecyclerView, with a banner ad, and styles the host
 * SectionActivity's toolbar around it. On view creation it sets up the list, the scroll listener
 * and the ad, then collects SectionViewModel's UI state, which drives the progress bar and the
 * adapter. The notes are fetched only when there is no saved instance state. Scroll position is
 * kept in the view model: it is saved on pause and before each note navigation, and restored after
 * each non-empty list is submitted. Toolbar and app-bar changes apply only when the host is a
 * SectionActivity.
 */
package mx.selvira.durango.presentation.screens.sections.section

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentSectionBinding
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.screens.sections.SectionActivity
import mx.selvira.durango.presentation.screens.sections.section.adapters.SectionAdapter
import mx.selvira.durango.presentation.screens.sections.uimodels.SectionNoteUI
import mx.selvira.durango.utils.AdMobIdsHelper
import mx.selvira.durango.utils.AdMobManager
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible

@AndroidEntryPoint
class SectionFragment : Hilt_SectionFragment() {

    /**
     * Hilt injects this field. It is used by loadBannerAd and passed into SectionAdapter, so it
     * must be set before onViewCreated runs.
     */
    @Inject
    lateinit var adMobManager: AdMobManager

    private lateinit var binding: FragmentSectionBinding
    private val viewModel by viewModels<SectionViewModel>()
    private lateinit var _adapter: SectionAdapter
    /**
     * Read lazily, once. It falls back to an empty string when there are no arguments or no such
     * key. It is used as the toolbar title and sent on as return_section_name.
     */
    private val sectionName: String by lazy {
        arguments?.getString("extra_section_name") ?: ""
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so -1 results only when the arguments bundle
     * itself is null.
     */
    private val sectionId: Int by lazy {
        arguments?.getInt("extra_section_id") ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Restaurar configuración del toolbar cuando se sale del fragmento
        val activity = (activity as? SectionActivity)
        activity?.setContentBehindAppBar(false)
        // Stores the list position so that leaving and coming back can restore it.
        saveCurrentState()
    }

    /**
     * Runs on every resume, so the toolbar title, icons and gradient are applied again whenever
     * this fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()

        val activity = (activity as? SectionActivity)
        activity?.setContentBehindAppBar(true)

        if (activity != null) {
            val toolbar = activity.binding.toolbarSectionContainerView
            toolbar.beVisible()
            activity.setToolbarBackgroundGradient()
            activity.setToolbarOnlyText(sectionName)

            activity.binding.toolbarSectionContainerView.setIconStart(R.drawable.ic_menu) {
                activity.binding.drawerLayoutSection.open()
            }

            // The search icon starts MainActivity with open_search and CLEAR_TOP | SINGLE_TOP,
            // then finishes the current activity.
            activity.binding.toolbarSectionContainerView.setIconEnd(R.drawable.ic_search) {
                val searchIntent = Intent(requireContext(), MainActivity::class.java).apply {
                    putExtra("open_search", true)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                activity.startActivity(searchIntent)
                this.activity?.finish()
            }

            // Clears the menu items and navigation icon so the toolbar shows only the custom
            // container's start and end icons.
            activity.binding.toolbarSection.menu.clear()
            activity.binding.toolbarSection.navigationIcon = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupScroll()
        loadBannerAd()
        setupObservers()

        // Fondo degradado del toolbar al crear la vista
        val activity = (activity as? SectionActivity)
        activity?.setToolbarBackgroundGradient()

        // The viewModels() instance outlives configuration changes, so after a recreation the
        // notes are not requested again.
        if (savedInstanceState == null) {
            viewModel.fetchSectionNotes(sectionId)
        }
    }


    /**
     * Prefers the full LayoutManager state saved in the view model. If there is none, or applying
     * it throws, it scrolls to the stored adapter position instead.
     */
    private fun restoreScrollPosition(
        binding: FragmentSectionBinding,
        fragment: SectionFragment
    ) {
        val layoutManager = binding.rvSectionList.layoutManager
        try {
            viewModel.sectionLayoutState?.let { state ->
                layoutManager?.onRestoreInstanceState(state)
                // Clearing the state makes it apply only once, so later list submissions do not
                // jump back to it.
                viewModel.sectionLayoutState = null
                return
            }
        } catch (e: Exception) {
            // fallback por posición
        }

        val position = viewModel.sectionRecyclerPosition
        (layoutManager as? LinearLayoutManager)?.scrollToPosition(position)
    }

    private fun handleError(message: String) {
        Log.e("ERROR", message)
    }

    /**
     * Submits a non-empty list and queues a scroll restore. The caller ignores the return value,
     * which is Unit for an empty list and post's Boolean otherwise.
     */
    private fun handleSuccess(list: List<SectionNoteUI>): Any {
        if (list.isEmpty()) {
            binding.rvSectionList.beGone()
            return Unit
        }
        binding.rvSectionList.beVisible()

        // Only carousels are rebuilt, so their items carry click handlers that belong to this
        // fragment. For example, a list of [SectionNote, carousel with 3 items] becomes the same
        // note plus a copied carousel, and each of its 3 items navigates with its own id and
        // section.
        val updatedList = list.map { item ->
            if (item is SectionNoteUI.LittleLightCarousel) {
                item.copy(
                    items = item.items.map { carouselItem ->
                        carouselItem.copy(
                            clickItem = {
                                navigateToNoteFromCarousel(carouselItem.id, carouselItem.section)
                            }
                        )
                    }
                )
            } else item
        }

        _adapter.submitList(updatedList)

        // The restore is posted so it runs on a later main-thread pass, after the adapter has
        // received the new list.
        return binding.rvSectionList.post {
            restoreScrollPosition(binding, this)
        }
    }

    private fun handleUIState(state: SectionUIState<List<SectionNoteUI>>) {
        // The progress bar is visible only while the state is Loading; Success, Error and any
        // other state hide it.
        toggleLoading(state is SectionUIState.Loading)

        when (state) {
            is SectionUIState.Success -> handleSuccess(state.data)
            is SectionUIState.Error -> handleError(state.message)
            else -> { /* Loading ya manejado arriba */
            }
        }
    }

    private fun loadBannerAd() {
        val BANNER_AD_ID = AdMobIdsHelper.getBannerId("SECTION", "ANCHOR")

        // The trailing lambda adds a standalone close button to the fragment root. The button is
        // placed over the banner container, not inside it.
        adMobManager.loadBannerAd(
            container = binding.adBannerContainer,
            adUnitId = BANNER_AD_ID,
            adSize = AdSize.LARGE_BANNER
        ) {
            // Crear botón independiente de cierre posicionado dentro del área del banner
            val existingCloseButton =
                binding.adBannerContainer.findViewById<View>(R.id.btnCloseAdStandalone)
            // Removes any earlier close button found inside the banner container.
            existingCloseButton?.let { (it.parent as? ViewGroup)?.removeView(it) }

            val closeButtonView =
                layoutInflater.inflate(R.layout.item_ad_close_button, binding.root, false)
            val closeButton = closeButtonView.findViewById<View>(R.id.btnCloseAdStandalone)

            // Constraints centre the button horizontally on the banner container and align it to
            // the container's top.
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = binding.adBannerContainer.id
                endToEnd = binding.adBannerContainer.id
                topToTop = binding.adBannerContainer.id
                marginStart = 0
            }

            // Also removes any earlier copy from the root, so repeated callbacks do not stack
            // duplicate buttons with this id.
            val existingFromRoot = binding.root.findViewById<View>(R.id.btnCloseAdStandalone)
            existingFromRoot?.let { (it.parent as? ViewGroup)?.removeView(it) }

            binding.root.addView(closeButtonView, layoutParams)
            // Lifts the button 30dp above the banner's top; at density 3 that is -90px.
            closeButtonView.translationY = -30f * resources.displayMetrics.density
            closeButton.visibility = View.VISIBLE
            // A click hides the whole banner container and then removes the button from the root.
            closeButton.setOnClickListener {
                binding.adBannerContainer.beGone()
                // Limpiar el botón de cierre desde la raíz
                val existingCloseButton = binding.root.findViewById<View>(R.id.btnCloseAdStandalone)
                existingCloseButton?.let { (it.parent as? ViewGroup)?.removeView(it) }
            }
        }
    }

    /**
     * Saves the scroll state first, then builds the Safe Args action and adds the return and
     * source keys to its bundle. Any exception during navigation is logged, not thrown.
     */
    private fun navigateToNoteDetail(note: SectionNoteUI.SectionNote) {
        // Guarda estado antes de navegar
        saveCurrentState()

        try {
            Log.d(tag, "Navigating to note detail fragment: id=${note.id}, section=${note.locator}")
            val action = SectionFragmentDirections.actionSectionFragmentToNoteDetail(
                noteId = note.id,
                section = note.locator
            )
            // NavDirections.arguments builds a new Bundle on each read, so it is read once.
            val arguments = action.arguments
            arguments.putBoolean("fromSection", true)
            arguments.putInt("return_section_id", sectionId)
            arguments.putString("return_section_name", sectionName)
            arguments.putString("source_activity", "SectionActivity")
            arguments.putString("source_fragment", "Section")

            // Navigating by action id with the modified bundle is what carries the extra keys;
            // navigate(action) would rebuild the bundle without them.
            findNavController().navigate(action.actionId, arguments)
        } catch (e: Exception) {
            Log.e(tag, "Error in note navigation: ${e.message}", e)
        }
    }

    /**
     * Same flow as navigateToNoteDetail, but the note id and section come from a carousel item's
     * id and section fields.
     */
    private fun navigateToNoteFromCarousel(id: Long, type: String) {
        // Guarda el estado antes de navegar
        saveCurrentState()

        try {
            Log.d(tag, "Navigating to note detail from carousel: id=$id, section=$type")
            val action = SectionFragmentDirections.actionSectionFragmentToNoteDetail(
                noteId = id,
                section = type
            )
            // NavDirections.arguments builds a new Bundle on each read, so it is read once.
            val arguments = action.arguments
            arguments.putBoolean("fromSection", true)
            arguments.putInt("return_section_id", sectionId)
            arguments.putString("return_section_name", sectionName)
            arguments.putString("source_activity", "SectionActivity")
            arguments.putString("source_fragment", "Section")

            findNavController().navigate(action.actionId, arguments)
        } catch (e: Exception) {
            Log.e(tag, "Error in carousel navigation: ${e.message}", e)
        }
    }

    /**
     * Normally stores the Parcelable LayoutManager state. Only if that throws is the first visible
     * position stored, and restoreScrollPosition falls back to that position.
     */
    private fun saveCurrentState() {
        try {
            // Guardar instancia específica del LayoutManager usado
            val layoutManager = binding.rvSectionList.layoutManager
            viewModel.sectionLayoutState = layoutManager?.onSaveInstanceState()
        } catch (e: Exception) {
            // Fallback a guardar posición simple si falla
            val layoutManager = binding.rvSectionList.layoutManager as? LinearLayoutManager
            // The elvis 0 covers a layout manager that is not a LinearLayoutManager.
            viewModel.sectionRecyclerPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        }
    }

    private fun setupObservers() {
        // The flow is collected only while the view lifecycle is at least STARTED, and collection
        // ends with the view's lifecycle scope.
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { handleUIState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Only SectionNote clicks navigate from this callback; carousel items navigate through the
     * clickItem set in handleSuccess.
     */
    private fun setupRecyclerView() {
        _adapter = SectionAdapter(adMobManager) { uiItem ->
            if (uiItem is SectionNoteUI.SectionNote) {
                navigateToNoteDetail(uiItem)
            }
        }

        binding.rvSectionList.layoutManager =
            LinearLayoutManager(requireContext())
        binding.rvSectionList.adapter = _adapter
        // Attaches the back-to-top button to this RecyclerView.
        binding.backToTopButton.attachToRecyclerView(binding.rvSectionList)
    }

    private fun setupScroll() {
        binding.rvSectionList.addOnScrollListener(object :
            androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            // Checked on every scroll event, so the toolbar style follows the current offset in
            // both directions.
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                val activity = (activity as? SectionActivity) ?: return

                // The threshold is 25dp in pixels, truncated; at density 2.75 it is 68px, so the
                // toolbar turns solid once the list is scrolled more than 68px from the top.
                val scrollThreshold = (25 * resources.displayMetrics.density).toInt()

                if (recyclerView.computeVerticalScrollOffset() > scrollThreshold) {
                    activity.setToolbarBackgroundSolid()
                } else {
                    activity.setToolbarBackgroundGradient()
                }
            }
        })
    }

    private fun toggleLoading(show: Boolean) {
        if (show) binding.pbSection.beVisible() else binding.pbSection.beGone()
    }
}
