/*
 * Shows a section's list of video items, with a large anchored banner ad above it and a close
 * button drawn over the banner. onViewCreated loads the banner, builds the adapter, subscribes to
 * the view model's UI state and, only on first creation, asks the view model to fetch items for
 * the section id. Each emitted state goes through handleUIState, which toggles the progress bar
 * and submits the list on success. A tap builds navigation data through the view model and opens
 * the detail screen only for three supported type strings. onResume reapplies the host activity's
 * toolbar, and onDestroyView removes the close button that the banner callback added to the root
 * layout.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.list

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentSigloTvBinding
import mx.selvira.durango.presentation.screens.sections.SectionActivity
import mx.selvira.durango.presentation.screens.sections.sigloTv.adapters.SigloTvAdapter
import mx.selvira.durango.presentation.screens.sections.uimodels.SigloTvVideoUI
import mx.selvira.durango.utils.AdMobIdsHelper
import mx.selvira.durango.utils.AdMobManager
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.trySafeNavigation

@AndroidEntryPoint
class SigloTvFragment : Hilt_SigloTvFragment() {

    /**
     * Assigned in onCreateView; any use before that throws because it is lateinit.
     */
    private lateinit var binding: FragmentSigloTvBinding
    /**
     * Injected instance, shared by the banner load and the list adapter.
     */
    @Inject
    lateinit var adMobManager: AdMobManager

    private val viewModel: SigloTvViewModel by viewModels()
    /**
     * Read once, on first access. It falls back to -1 only when there are no arguments; a bundle
     * without the key gives Bundle's default of 0.
     */
    private val sectionId: Int by lazy { arguments?.getInt("extra_section_id") ?: -1 }
    /**
     * Created in setupRecyclerView, which must run before any Success state reaches handleSuccess.
     */
    private lateinit var adapter: SigloTvAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = FragmentSigloTvBinding.inflate(inflater, container, false)

        (activity as? SectionActivity)?.setToolbarOnlyText(getString(R.string.drawer_siglo_tv_menu_label))
        (activity as? SectionActivity)?.setToolbarBackgroundSolid()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the close button added in the banner callback; any exception from the lookup is
        // swallowed.
        try {
            val existing = binding.root.findViewById<View>(R.id.btnCloseAdStandalone)
            (existing?.parent as? ViewGroup)?.removeView(existing)
        } catch (_: Exception) {}
    }

    /**
     * Runs on every return to the fragment, so the toolbar setup is repeated each time, not only
     * on first display.
     */
    override fun onResume() {
        super.onResume()

        (activity as? SectionActivity)?.apply {
            binding.toolbarSectionContainerView.beVisible()
            // Inside apply, calls without a receiver resolve against the activity, including
            // getString on the next line.
            setToolbarBackgroundSolid()
            setToolbarOnlyText(getString(R.string.drawer_siglo_tv_menu_label))

            // Configurar hamburger para abrir drawer
            binding.toolbarSectionContainerView.setIconStart(iconRes = R.drawable.ic_menu) {
                binding.drawerLayoutSection.open()
            }

            // Opens MainActivity with the open_search flag. CLEAR_TOP with SINGLE_TOP reuses an
            // existing MainActivity in the task and drops the activities above it, and the section
            // activity is then finished.
            binding.toolbarSectionContainerView.setIconEnd(iconRes = R.drawable.ic_search) {
                // Lanzar MainActivity y pedir que abra la búsqueda
                val intent = android.content.Intent(
                    requireContext(),
                    mx.selvira.durango.presentation.screens.main.MainActivity::class.java
                )
                intent.putExtra("open_search", true)
                intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                this@SigloTvFragment.activity?.finish()
            }

            // Limpiar el menú y quitar el navigationIcon de la toolbar
            binding.toolbarSection.menu.clear()
            // With the navigation icon cleared, only the start icon set above remains as the
            // drawer trigger.
            binding.toolbarSection.navigationIcon = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadBannerAd()
        setupRecyclerView()
        setupObservers()
        // The adapter exists before the observers start, because handleSuccess needs it. After
        // recreation no new fetch is made, so the list depends on the view model's retained state.
        if (savedInstanceState == null) viewModel.fetchVideoNotes(sectionId)
    }

    private fun loadBannerAd() {
        val bannerId = AdMobIdsHelper.getBannerId("TV", "ANCHOR")
        // On load, the container turns white and any earlier close button is removed by id from
        // both the container and the root layout. A new button is then constrained to the
        // container's start, end and top, which centres it horizontally, and is shifted up by
        // 30dp. At density 2.75 that shift is -82.5px, placing it above the banner's top edge.
        // Removing by id first keeps at most one button when the ad loads again.
        adMobManager.loadBannerAd(
            container = binding.adBannerContainer,
            adUnitId = bannerId,
            adSize = com.google.android.gms.ads.AdSize.LARGE_BANNER,
            onAdLoaded = {
                // Fondo blanco en el contenedor y agregar el botón X fuera del banner
                binding.adBannerContainer.setBackgroundColor(android.graphics.Color.WHITE)
                
                // Remover cualquier botón anterior que haya quedado en el contenedor
                val existingButton = binding.adBannerContainer.findViewById<View>(R.id.btnCloseAdStandalone)
                if (existingButton != null) {
                    (existingButton.parent as? ViewGroup)?.removeView(existingButton)
                }
                
                // Obtener el layout raíz (el padre que contiene el adBannerContainer)
                val rootLayout = binding.root
                
                // Crear el botón X a partir de item_ad_close_button
                val closeButtonView = layoutInflater.inflate(R.layout.item_ad_close_button, rootLayout, false)
                val closeButton = closeButtonView.findViewById<View>(R.id.btnCloseAdStandalone)
                
                // Configurar LayoutParams del botón para el root layout
                val buttonParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                buttonParams.startToStart = binding.adBannerContainer.id
                buttonParams.endToEnd = binding.adBannerContainer.id
                buttonParams.topToTop = binding.adBannerContainer.id
                buttonParams.marginStart = 0 // Sin margen lateral
                
                // Remover cualquier botón previo del layout raíz
                val existingStandalone = rootLayout.findViewById<View>(R.id.btnCloseAdStandalone)
                if (existingStandalone != null) {
                    (existingStandalone.parent as? ViewGroup)?.removeView(existingStandalone)
                }
                
                // Agregar el botón al root layout
                rootLayout.addView(closeButtonView, buttonParams)
                
                // Desplazar el botón 30dp hacia arriba
                val offsetY = -30 * resources.displayMetrics.density
                closeButtonView.translationY = offsetY
                
                closeButton.visibility = View.VISIBLE
                
                closeButton.setOnClickListener {
                    // Ocultar el contenedor del banner y eliminar el botón X
                    binding.adBannerContainer.beGone()
                    // This finds the button added in the callback, since earlier copies were
                    // removed before it was added.
                    val btnToRemove = binding.root.findViewById<View>(R.id.btnCloseAdStandalone)
                    if (btnToRemove != null) {
                        (btnToRemove.parent as? ViewGroup)?.removeView(btnToRemove)
                    }
                }
            }
        )
    }

    private fun setupObservers() {
        // Collection stops when the view lifecycle drops below STARTED and restarts when it
        // returns. The scope is tied to the view, so the collection ends in onDestroyView.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleUIState).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupRecyclerView() {
        // The lambda receives the tapped video and a nullable id, and both are forwarded
        // unchanged.
        adapter = SigloTvAdapter(adMobManager) { video, id ->
            handleVideoClick(video, id)
        }
        binding.rvSigloTvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSigloTvList.adapter = adapter
    }

    /**
     * Navigation happens only when the type exactly equals "youtube", "facebook" or "siglotv". The
     * match is case-sensitive, so "YouTube" would show the unsupported-video toast instead.
     */
    private fun handleVideoClick(video: SigloTvVideoUI, id: Long?) {
        val context = requireContext()

        // Usamos la función del ViewModel para obtener los datos preparados
        val videoData = viewModel.getNavigationData(video, id)

        // Verificamos si el tipo es soportado antes de navegar
        if (videoData.type in listOf("youtube", "facebook", "siglotv")) {
            // Navegamos de forma segura utilizando Safe Args y nuestra extensión
            trySafeNavigation {
                // videoData is passed as the Safe Args argument of the detail destination.
                val action = SigloTvFragmentDirections.actionSigloTvSectionToSigloTvDetail(videoData)
                findNavController().navigate(action)
            }
        } else {
            Toast.makeText(context, "Video no soportado", Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleUIState(state: SigloTvUIState<List<SigloTvVideoUI>>) {
        // Computed before the when, so every state other than Loading hides the progress bar,
        // including states handled by the else branch.
        toggleLoading(state is SigloTvUIState.Loading)
        when (state) {
            is SigloTvUIState.Success -> handleSuccess(state.data)
            is SigloTvUIState.Error -> handleError(state.message)
            else -> Unit
        }
    }

    private fun toggleLoading(isLoading: Boolean) {
        if (isLoading) binding.pbSigloTv.beVisible()
        else binding.pbSigloTv.beGone()
    }

    private fun handleSuccess(data: List<SigloTvVideoUI>) {
        // The list is made visible only on success and stays in its previous visibility otherwise.
        binding.rvSigloTvList.beVisible()
        adapter.submitList(data)
    }

    private fun handleError(message: String) {
        // Errors are only logged; the user sees only the progress bar disappear.
        Log.e("ERROR", message)
    }
}
