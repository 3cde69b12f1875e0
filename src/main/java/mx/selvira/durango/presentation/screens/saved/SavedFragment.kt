/*
 * Shows the user's saved notes in a list and keeps it in step with an activity-scoped view model.
 * The view is set up first, then the ui state flow is collected while the view is started, and
 * each state drives the spinner, list and empty image. A first load is requested only on fresh
 * creation, and pull-to-refresh asks for a forced reload. Tapping a note navigates to its detail
 * with the note's id and section. A bottom spacer is sized after layout so the last rows clear the
 * bottom navigation bar.
 */
package mx.selvira.durango.presentation.screens.saved

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomnavigation.BottomNavigationView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentSavedBinding
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.screens.saved.adapter.SavedAdapter
import mx.selvira.durango.presentation.screens.sections.SectionActivity
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.isGestureNavigationEnabled
import mx.selvira.durango.utils.trySafeNavigation

@AndroidEntryPoint
class SavedFragment : Hilt_SavedFragment() {
    companion object {
        private const val TAG = "SavedFragment"
    }

    private lateinit var binding: FragmentSavedBinding
    /**
     * Scoped to the host activity, so this fragment shares one instance with any other fragment of
     * that activity that asks for it, and the instance outlives recreation of this fragment.
     */
    private val viewModel: SavedViewModel by activityViewModels()
    private lateinit var _adapter: SavedAdapter
    
    private var currentNotes: List<Note> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSavedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * No fetch happens here; after the first load, new data comes only from pull-to-refresh or
     * from states the view model emits on its own.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setContentBehindAppBar(false)
        (activity as?SectionActivity)?.setContentBehindAppBar(false)
        Log.d(TAG, "onResume - manteniendo notas actuales sin recarga autom\u00c3\u00a1tica")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPaddingBottomBar()
        (activity as? MainActivity)?.setContentBehindAppBar(false)
        (activity as? SectionActivity)?.setContentBehindAppBar(false)
        setupRecyclerView()
        setupSwipeRefresh()
        setupObservers()
        // Inicializar la UI
        binding.shimmerContainer.beGone()
        binding.ivEmptySaved.beGone()
        binding.rvSavedList.beVisible()
        binding.pbSavedLoading.beGone()
        // Cargar datos solo si no hay un estado guardado (primera vez)
        if (savedInstanceState == null) {
            // When the fragment is recreated with saved state, no load is requested and the screen
            // shows whatever the collector in setupObservers receives.
            viewModel.fetchSavedNotes()
        }
    }

    private fun setupPaddingBottomBar() {
        val bottomNav = requireActivity().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
        // Runs after the next layout pass, because the bar's height reads as 0 before it has been
        // measured.
        bottomNav.post {
            // Altura de la barra inferior más los insets del sistema y el margen según el modo de navegación
            val height = bottomNav.height
            val insets = ViewCompat.getRootWindowInsets(bottomNav)
            val navigationBarInset = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
            val gestureInset = insets?.getInsets(WindowInsetsCompat.Type.systemGestures())?.bottom ?: 0
            // Example: a 150 px bar, a 48 px navigation inset and no gesture inset, without
            // gesture navigation, give 150 + 48 - 56 = 142; with gesture navigation the margin is
            // 28 instead.
            val totalHeight = height + (navigationBarInset + gestureInset) + getMarginByNavigationMode()
            val layoutParams = binding.spaceBottom.layoutParams
            layoutParams.height = totalHeight
            // Assigning the params back requests a new layout; changing the height field alone
            // would not resize the spacer.
            binding.spaceBottom.layoutParams = layoutParams
        }
    }

    private fun setupRecyclerView() {
        // The click callback receives the tapped Note and passes its id and section as the detail
        // screen's arguments.
        _adapter = SavedAdapter { date ->
            trySafeNavigation {
                    findNavController().navigate(
                        SavedFragmentDirections.actionSavedSectionToNoteDetail(date.id, date.section)
                    )
            }
        }

        binding.rvSavedList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = _adapter
            isNestedScrollingEnabled = false
        }

    }

    private fun setupSwipeRefresh() {
        // The indicator turns on by the user's gesture and is turned off in toggleLoading once a
        // non-Loading state arrives.
        binding.swipeRefreshSaved.setOnRefreshListener {
            Log.d(TAG, "Pull-to-refresh activado - actualizando notas como en portada")
            refreshData()
        }
    }

    private fun refreshData() {
        Log.d(TAG, "Pull-to-refresh: forzando recarga como en portada")
        viewModel.refreshSavedNotes()
    }

    private fun setupObservers() {
        // Tied to the view lifecycle, so collection stops when the view is stopped or destroyed
        // and never touches a binding for a view that is gone.
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                handleUIState(state)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleUIState(state: SavedUIState<List<Note>>) {
        // Runs before the branch, so every state sets the spinner; any state other than Loading
        // also ends the swipe-refresh indicator.
        toggleLoading(state is SavedUIState.Loading)
        
        when (state) {
            is SavedUIState.Success -> handleSuccess(state.data)
            is SavedUIState.Error -> handleError(state.message)
            is SavedUIState.NotRegistered -> handleNotRegistered()
            else -> { }
        }
    }

    private fun toggleLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.pbSavedLoading.beVisible()
        } else {
            binding.pbSavedLoading.beGone()
            binding.swipeRefreshSaved.isRefreshing = false
        }
    }

    private fun handleSuccess(data: List<Note>) {
        binding.rvSavedList.beVisible()
        binding.shimmerContainer.beGone()
        
        // Actualizar siempre el adapter cuando viene Success del ViewModel
        // El ListAdapter manejará automáticamente si hay diferencias o no
        _adapter.submitList(data)
        // The empty image shows only when the new list is empty. currentNotes is
        // replaced below.
        if (data.isEmpty()) {
            binding.ivEmptySaved.beVisible()
        } else {
            binding.ivEmptySaved.beGone()
        }
        
        // Keeps the most recent list received.
        currentNotes = data
    }

    /**
     * Only logs; the list and empty image keep what the last state left on screen, and the
     * returned Int is not used.
     */
    private fun handleError(message: String): Int = binding.run {
        Log.e(TAG, message)
    }

    private fun handleNotRegistered() {
        // Reuses the empty-list image for users who are not registered.
        binding.rvSavedList.beGone()
        binding.ivEmptySaved.beVisible()
    }

    private fun getMarginByNavigationMode(): Int {
        val context = requireContext()
        return if (isGestureNavigationEnabled(context)) {
            28
        } else {
            -56
        }
    }
}
