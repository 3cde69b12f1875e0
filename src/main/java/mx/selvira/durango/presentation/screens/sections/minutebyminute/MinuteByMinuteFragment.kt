/*
 * Shows minute-by-minute items from the view model in a paged carousel, keeps the text views below
 * the pager in step with the selected page, and sets up the host SectionActivity's toolbar.
 * onViewCreated builds the adapter first, then starts collecting uiState, then sets up the
 * toolbar, and only then may ask for a fetch. Each emitted state toggles the loader. A Success
 * fills the adapter and the detail views from the first item, and later page changes refill them
 * from the selected item. Tapping an item opens note detail, and the toolbar's search icon hands
 * control back to MainActivity.
 */
package mx.selvira.durango.presentation.screens.sections.minutebyminute

import android.content.Intent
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
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentMinuteByMinuteBinding
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.screens.sections.SectionActivity
import mx.selvira.durango.presentation.screens.sections.minutebyminute.adapters.MinuteByMinuteAdapter
import mx.selvira.durango.presentation.screens.sections.uimodels.MinuteByMinuteUI
import mx.selvira.durango.presentation.ui.config.ToolbarConfigurator
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible

@AndroidEntryPoint
class MinuteByMinuteFragment : Hilt_MinuteByMinuteFragment(), ToolbarConfigurator {

    /**
     * viewModels() scopes the view model to this fragment, so a recreated view reads the last
     * state held there instead of starting empty.
     */
    private val viewModel: MinuteByMinuteViewModel by viewModels()
    private lateinit var binding: FragmentMinuteByMinuteBinding
    /**
     * Created in setupViewPager, which must run before setupObservers because handleSuccess calls
     * adapter.submitList.
     */
    private lateinit var adapter: MinuteByMinuteAdapter
    private val tag = "MinuteByMinuteFragment"

    override fun configureToolbar(toolbar: MaterialToolbar) {
        // No necesitamos hacer nada aquí porque el toolbar es manejado por SectionActivity.
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       binding = FragmentMinuteByMinuteBinding.inflate(inflater, container, false)
       return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This order matters: a state collected before setupViewPager would touch an uninitialised
        // adapter.
        setupViewPager()
        setupObservers()
        setupToolbar()

        // Cargar datos la primera vez o cuando el ViewModel aún no tiene datos
        if (savedInstanceState == null || viewModel.uiState.value is MinuteByMinuteUIState.Loading) {
            // Fetches on a first creation, or after recreation if the state is still Loading;
            // after a rotation with a Success state no new request is made.
            viewModel.fetchMinuteByMinuteNotes()
        }
    }

    override fun onResume() {
        // Repeats the toolbar setup on every resume, so the toolbar returns to this screen's look
        // whenever it becomes visible again, not only when the view is created.
        super.onResume()
        // Configurar el toolbar cada vez que el fragmento se muestra
        (activity as? SectionActivity)?.let { hostActivity ->
            hostActivity.binding.toolbarSectionContainerView.beVisible()
            hostActivity.setToolbarOnlyText(hostActivity.getString(R.string.drawer_minute_by_minute_menu_label))
            hostActivity.setToolbarBackgroundSolid()
            hostActivity.binding.toolbarSectionContainerView
                .setIconStart(mx.selvira.durango.R.drawable.ic_menu) {
                    hostActivity.binding.drawerLayoutSection.open()
                }
            hostActivity.binding.toolbarSectionContainerView
                .setIconEnd(mx.selvira.durango.R.drawable.ic_search) {
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    intent.putExtra("open_search", true)
                    // CLEAR_TOP with SINGLE_TOP removes activities above an existing MainActivity
                    // and delivers the intent to that instance instead of creating a new one.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    hostActivity.startActivity(intent)
                    hostActivity.finish() // ahora sí cierras SectionActivity
                }

            // Limpiar menú e icono de navegación
            hostActivity.binding.toolbarSection.menu.clear()
            // Leaves only the container view's start and end icons visible on the toolbar.
            hostActivity.binding.toolbarSection.navigationIcon = null
        }
    }

    private fun setupObservers() {
        // Collection runs in the view lifecycle scope and only while at least STARTED, so it stops
        // before the binding goes away in onDestroyView.
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                handleUIState(state)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleUIState(state: MinuteByMinuteUIState<List<MinuteByMinuteUI>>) {
        // The loader is shown only for Loading; every other state hides it, including states that
        // the when below ignores.
        toggleLoading(state is MinuteByMinuteUIState.Loading)

        when (state) {
            is MinuteByMinuteUIState.Success -> handleSuccess(state.data)
            is MinuteByMinuteUIState.Error -> handleError(state.message)
            else -> Unit
        }
    }

    private fun handleSuccess(items: List<MinuteByMinuteUI>) {
        // An empty list hides the carousel and detail views but leaves the adapter's old items in
        // place; a later non-empty Success makes them visible again.
        if (items.isEmpty()) {
            binding.pagerCarousel.beGone()
            binding.indicator.beGone()
            binding.tvBalazo.beGone()
            binding.contentNoteDetail.beGone()
            return
        }

        // Mostrar el carrusel y los indicadores
        binding.pagerCarousel.beVisible()
        binding.indicator.beVisible()

        adapter.submitList(items)
        // The details always come from the first item here, whichever page the pager is currently
        // on.
        items.firstOrNull()?.let { updateUI(it) }
    }

    private fun handleError(message: String) {
        // Errors are only logged, so the screen keeps whatever it last showed.
        Log.e(tag, message)
    }

    private fun toggleLoading(show: Boolean) {
        if (show) {
            binding.loader.beVisible()
        } else {
            binding.loader.beGone()
        }
    }

    private fun setupViewPager() {
        adapter = MinuteByMinuteAdapter { noteItem ->
            navigateToNoteDetail(noteItem)
        }
        binding.pagerCarousel.adapter = adapter

        // Configurar indicadores de página
        val indicator = binding.indicator
        // Attached after the adapter is set, so the indicator can read the page count.
        indicator.attachTo(binding.pagerCarousel)

        // Listener para cambios de página
        binding.pagerCarousel.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull skips positions past the current list, for example while the list is
                // being replaced.
                adapter.currentList.getOrNull(position)?.let { item ->
                    updateUI(item)
                }
            }
        })
    }

    private fun updateUI(item: MinuteByMinuteUI) {
        // Actualizar balazo si existe
        if (item.shot.isNotEmpty()) {
            binding.tvBalazo.text = item.shot
            binding.tvBalazo.beVisible()
        } else {
            binding.tvBalazo.beGone()
        }

        // Actualizar descripción si existe
        if (item.description.isNotEmpty()) {
            binding.contentNoteDetail.setTitle(item.description)
            binding.contentNoteDetail.beVisible()
        } else {
            binding.contentNoteDetail.beGone()
        }

        // Actualizar cabecera de sección
        binding.headerSection.setTitle(item.section2)
    }

    private fun navigateToNoteDetail(item: MinuteByMinuteUI) {
        // Navigation can throw, for example IllegalArgumentException when the current destination
        // has no such action after a quick double tap; the catch logs this instead of crashing.
        try {
            Log.d(tag, "Navigating to note detail fragment: id=${item.id}, section=${item.section}")
            findNavController().navigate(
                MinuteByMinuteFragmentDirections.actionFragmentMinuteByMinuteToNoteDetail(
                    item.id,
                    item.section
                )
            )
        } catch (e: Exception) {
            Log.e(tag, "Error in note navigation: ${e.message}", e)
        }
    }

    private fun setupToolbar() {
        // Does nothing when the fragment is hosted by any activity other than SectionActivity.
        val hostActivity = (activity as? SectionActivity) ?: return

        hostActivity.binding.toolbarSectionContainerView.beVisible()
        hostActivity.setToolbarOnlyText(getString(R.string.drawer_minute_by_minute_menu_label))
        hostActivity.setToolbarBackgroundSolid()

        hostActivity.binding.toolbarSectionContainerView
            .setIconStart(R.drawable.ic_menu) {
                hostActivity.binding.drawerLayoutSection.open()
        }

        hostActivity.binding.toolbarSectionContainerView
            .setIconEnd(R.drawable.ic_search) {
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.putExtra("open_search", true)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Uses the fragment's startActivity, whereas onResume calls it on hostActivity;
                // both launch the same intent.
                startActivity(intent)
                hostActivity.finish() // ahora sí cierras SectionActivity
            }


        // Limpiar menú e icono de navegación
        hostActivity.binding.toolbarSection.menu.clear()
        hostActivity.binding.toolbarSection.navigationIcon = null
    }
}
