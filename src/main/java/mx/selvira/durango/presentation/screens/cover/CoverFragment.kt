package mx.selvira.durango.presentation.screens.cover

import android.util.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentCoverBinding
import mx.selvira.durango.presentation.screens.cover.adapter.CoverAdapter
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoNavigationData
import mx.selvira.durango.utils.AdMobIdsHelper
import mx.selvira.durango.utils.AdMobManager
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.trySafeNavigation
import mx.selvira.durango.utils.network.NetworkUtils

@AndroidEntryPoint
class CoverFragment: Hilt_CoverFragment() {
    @Inject
    lateinit var adMobManager: AdMobManager
    
    private lateinit var binding: FragmentCoverBinding
    /**
     * Recreated in setupRecyclerView for every new view, together with its scroll listener and
     * data observer.
     */
    private lateinit var _adapter: CoverAdapter
    private val viewModel: CoverViewModel by viewModels()
    /**
     * Scoped to the activity, so load status is shared beyond this fragment.
     */
    private val sharedViewModel: CoverSharedViewModel by activityViewModels()
    
    // Flag para indicar que se debe hacer scroll al top después del refresh
    private var pendingScrollToTop = false
    
    // Observer para detectar cuando el adapter carga datos después de refresh
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        // Both callbacks are watched because a diffed update reports inserted ranges while a full
        // reset reports onChanged. Either one consumes a pending scroll-to-top.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // O cuando se insertan items (cuando el adapter completa su carga)
            maybeScrollToTopIfPending()
        }
        
        override fun onChanged() {
            // Cuando el adapter completa su carga inicial
            maybeScrollToTopIfPending()
        }
    }
    

    /**
     * Asegura que los menús (bottom navigation y app bar) estén visibles
     */
    fun ensureMenusVisible() {
        // Asegurar que el bottom navigation esté visible
        activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.beVisible()
        
        // Asegurar que el app bar esté visible
        activity?.findViewById<AppBarLayout>(R.id.app_bar_layout)?.beVisible()
    }

    private fun handleError(message: String) {
        binding.rvCoverList.beGone()
        binding.pbCoverLoading.beGone()
        binding.tvCoverError.beGone()

        // Verificar si hay problemas de conexión primero
        if (!NetworkUtils.isInternetAvailable(requireContext())) {
            showConnectionErrorScreen()
            return
        }

        // Detectar diferentes tipos de errores
        when {
            // Error 404 o Not Found
            message.contains("404", ignoreCase = true) || 
            message.contains("not found", ignoreCase = true) -> {
                showNotFoundErrorScreen()
            }
            // Problemas de mantenimiento
            message.contains("maintenance", ignoreCase = true) || 
            message.contains("mantenimiento", ignoreCase = true) -> {
                showMaintenanceErrorScreen()
            }
            // Otros errores inesperados
            else -> {
                showUnexpectedErrorScreen()
            }
        }
    }

    /**
     * Order matters: SimpleNote is ignored, groups try a video by position, and bottom videos
     * navigate directly. Every other type tries a video by locator before falling back to note
     * detail.
     */
    private fun handleNoteClick(note: NoteUI, position: Long?) {
        // No hacer nada para SimpleNote
        if (note is NoteUI.SimpleNote) {
            return
        }
        
        // Para ItemTypeGroup, intentar buscar TV primero
        if (note is NoteUI.ItemTypeGroup) {
            // A null position skips the video lookup and goes straight to note detail.
            if (position != null) {
                // Buscar usando el ID del grupo primero
                val videoData = viewModel.getVideoNavigationData(position)
                if (videoData != null) {
                    // Usar navegación segura
                    trySafeNavigation {
                        val action = mx.selvira.durango.presentation.screens.cover
                            .CoverFragmentDirections.actionGlobalSigloTvDetail(videoData)
                        findNavController().navigate(action)
                    }
                    return
                }
            }
            
            // Si no hay video, navegar a detalle normal
            val navigationData = viewModel.getNavigationData(note, position)
            // Usar navegación segura
            trySafeNavigation {
                val action = mx.selvira.durango.presentation.screens.cover
                    .CoverFragmentDirections.actionCoverSectionToNoteDetail(navigationData.id, navigationData.section)
                findNavController().navigate(action)
            }
            return
        }
        
        // Para SigloTvBottomVideo, crear VideoNavigationData directamente desde el objeto
        if (note is NoteUI.SigloTvBottomVideo) {
            val videoData = VideoNavigationData(
                    id = note.id,
                    type = note.type,
                    url = note.url,
                    title = note.title,
                    content = note.content,
                    section = note.section,
                    hour = note.hour
                )
            
            // Usar navegación segura
            trySafeNavigation {
                val action = mx.selvira.durango.presentation.screens.cover
                    .CoverFragmentDirections.actionGlobalSigloTvDetail(videoData)
                findNavController().navigate(action)
            }
            return
        }

        // Extraer locator para buscar video
        val locator = when (note) {
            is NoteUI.ItemTypeOne -> note.locator
            is NoteUI.ItemTypeTwo -> note.locator
            is NoteUI.ItemTypeThree -> note.locator
            else -> ""
        }

        // Buscar si hay un video con este locator
        val videoData = viewModel.getVideoNavigationDataFromLocator(locator)
        if (videoData != null) {
            // Usar navegación segura
            trySafeNavigation {
                val action = mx.selvira.durango.presentation.screens.cover
                    .CoverFragmentDirections.actionGlobalSigloTvDetail(videoData)
                findNavController().navigate(action)
            }
            return
        }

        // Obtener datos completos para navegación
        val navigationData = viewModel.getNavigationData(note, position)

        // Usar navegación segura
        trySafeNavigation {
            val action = mx.selvira.durango.presentation.screens.cover
                .CoverFragmentDirections.actionCoverSectionToNoteDetail(navigationData.id, navigationData.section)
            findNavController().navigate(action)
        }
    }

    private fun handleSuccess(notes: List<NoteUI>) {
        hideAllErrorScreens()

        binding.rvCoverList.beVisible()
        binding.tvCoverError.beGone()

        // Clicks and like callbacks on the adapter go to handleNoteClick and viewModel.updateNote.
        // Inserts from this list are what trigger a pending scroll-to-top.
        _adapter.submitList(notes)
        
        // Asegurar que los menús estén visibles cuando se carga el contenido
        ensureMenusVisible()
        
        // Pre-cargar anuncios restantes cuando los datos han sido cargados
        preloadRemainingCoverAds(notes)
    }

    private fun handleUIState(state: CoverUIState<out List<NoteUI>>) {
        // Runs for every state. Any non-loading state also stops the swipe-refresh indicator.
        toggleLoading(state is CoverUIState.Loading)

        when (state) {
            is CoverUIState.Success -> {
                handleSuccess(state.data)
                // Notificar que las noticias se cargaron exitosamente
                sharedViewModel.setNotesLoaded(true)
            }

            is CoverUIState.Error -> {
                handleError(state.message)
                // Notificar que hubo un error al cargar las noticias
                sharedViewModel.setNotesLoaded(false)
            }

            else -> {
                // Loading ya se maneja en toggleLoading
            }
        }
    }


    private fun hideAllErrorScreens() {
        val coordinatorLayout = activity?.findViewById<CoordinatorLayout>(R.id.main)
        if (coordinatorLayout != null) {
            // Buscar y eliminar todos los layouts de error
            val viewsToRemove = mutableListOf<View>()

            // Matching children are collected first and removed afterwards, because removing
            // during the index loop would shift later children down and skip them. A child is
            // removed when any view in its subtree carries one of the four error image ids.
            for (i in 0 until coordinatorLayout.childCount) {
                val child = coordinatorLayout.getChildAt(i)
                if (child.findViewById<View>(R.id.iv_not_found_error) != null ||
                    child.findViewById<View>(R.id.iv_connection_error) != null ||
                    child.findViewById<View>(R.id.iv_maintenance_error) != null ||
                    child.findViewById<View>(R.id.iv_unexpected_error) != null
                ) {
                    viewsToRemove.add(child)
                }
            }

            // Eliminar las vistas encontradas
            viewsToRemove.forEach { view ->
                coordinatorLayout.removeView(view)
            }
        }

        // Restaurar la UI del sistema usando la función helper
        hideSystemUI(false)
    }

    private fun hideSystemUI(hide: Boolean) {
        // Without a window, the method returns before touching the menus as well.
        val window = activity?.window ?: return
        if(hide){
            activity?.let{
                it.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.beGone()
                it.findViewById<AppBarLayout>(R.id.app_bar_layout)?.beGone()
            }
            // Modo completamente inmersivo - oculta barras de sistema
            window.decorView.apply {
                // Assigning systemUiVisibility replaces the whole flag set. The restore branch
                // below therefore clears every flag, not just the ones set here.
                systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        } else {
            activity?.let{
                it.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.beVisible()
                it.findViewById<AppBarLayout>(R.id.app_bar_layout)?.beVisible()
            }
            // Restaura la UI del sistema cuando se cierra el error
            window.decorView.apply {
                systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }

    private fun setupObservers() {

        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                handleUIState(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.updatedItemFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Applies single-item updates without resubmitting the whole list.
                _adapter.updateItem(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Observa el estado de primera carga para mostrar el progress bar
        viewModel.isFirstLoad.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach {
                if(it) binding.pbCoverLoading.beVisible()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private fun setupRecyclerView() {
        _adapter = CoverAdapter(
            adMobManager = adMobManager,
            onSaveAction = { note, position -> viewModel.updateNote(note,position) },
            onClickItem = ::handleNoteClick,
            sharedViewModel = sharedViewModel
        )

        binding.rvCoverList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = _adapter
            
            // Listener para detectar scroll y mostrar menús automáticamente
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Example: with 20 items, a last visible position of 18 or more (18 ≥ 20 − 2)
                    // shows the menus. This fires on every scroll event, in either direction.
                    val layoutManager = this@apply.layoutManager as? LinearLayoutManager
                    layoutManager?.let { lm ->
                        // Cantidad total de items
                        val itemCount = lm.itemCount
                        // Obtener la última posición visible (puede estar parcialmente visible)
                        val lastVisiblePosition = lm.findLastVisibleItemPosition()
                        
                        // Mostrar menús si estamos a 2 items del final
                        if (itemCount > 0 && lastVisiblePosition >= itemCount - 2) {
                            showMenus()
                        }

                        // Mostrar menús si algún item Felicitaciones está visible
                        val firstPosition = lm.findFirstVisibleItemPosition()
                        val currentList = _adapter.currentList
                        // The bounds check skips NO_POSITION (-1), which is returned when nothing
                        // is laid out. It also skips positions outside the adapter's current list.
                        if (firstPosition <= lastVisiblePosition) {
                            val felicitacionesVisible = (firstPosition..lastVisiblePosition).any { pos ->
                                pos >= 0 && pos < currentList.size &&
                                currentList[pos] is NoteUI.ItemTypeFelicitaciones
                            }
                            if (felicitacionesVisible) {
                                showMenus()
                            }
                        }
                    }
                }

                // The app bar is expanded with animation, and the bottom bar's translation is
                // reset to 0 so any scroll offset applied to it is undone.
                private fun showMenus() {
                    (activity as? MainActivity)?.let { mainActivity ->
                        // Mostrar app bar
                        mainActivity.findViewById<AppBarLayout>(R.id.app_bar_layout)?.let { appBar ->
                            appBar.setExpanded(true, true)
                        }
                        
                        // Mostrar bottom navigation
                        mainActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.let { bottomNav ->
                            bottomNav.translationY = 0f
                            bottomNav.visibility = View.VISIBLE
                        }
                    }
                    
                    // Asegurar que los menús estén visibles
                    ensureMenusVisible()
                }
            })
        }
        
        // Agregar observer para detectar cuando el adapter carga datos
        _adapter.registerAdapterDataObserver(adapterDataObserver)
        
        // Configurar el botón FAB para scrollear al top
        binding.backToTopButton.attachToRecyclerView(binding.rvCoverList)
    }

    private fun setupSwipeRefresh() {
        // The same colour is passed three times, so the spinner never changes colour.
        binding.refresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.black),
            ContextCompat.getColor(requireContext(), R.color.black),
            ContextCompat.getColor(requireContext(), R.color.black)
        )

        binding.refresh.setOnRefreshListener {
            // Marcar que se debe hacer scroll al top después del refresh
            pendingScrollToTop = true
            viewModel.refreshNotes()
        }
    }
    
    /**
     * Hace scroll al top si hay un scroll pendiente
     * Se llama desde el observer del adapter
     */
    private fun maybeScrollToTopIfPending() {
        // The flag is cleared at once, not inside the posted block, so a second adapter callback
        // arriving before the post runs cannot queue another scroll. The post defers the scroll
        // until after the pending layout pass, so the new items are in place when position 0 is
        // applied.
        if (pendingScrollToTop) {
            binding.rvCoverList.post {
                val layoutManager = binding.rvCoverList.layoutManager
                if (layoutManager is androidx.recyclerview.widget.LinearLayoutManager) {
                    layoutManager.scrollToPosition(0)
                } else {
                    binding.rvCoverList.scrollToPosition(0)
                }
            }
            pendingScrollToTop = false
        }
    }

    private fun toggleLoading(isVisible: Boolean) {
        if(isVisible){
            binding.pbCoverLoading.beVisible()
        } else {
            binding.pbCoverLoading.beGone()
            binding.refresh.isRefreshing = false
        }
    }

    // ========== Funciones para pantallas de error ==========

    private fun showErrorScreen(layoutResId: Int, retryAction: () -> Unit) {
        // Ocultar la UI del sistema para que se vea el fondo completo
        hideSystemUI(true)
        
        // The menus and system bars have already been hidden at this point, even if R.id.main is
        // not found and no overlay is added.
        val coordinatorLayout = activity?.findViewById<CoordinatorLayout>(R.id.main)
        coordinatorLayout?.let { layout ->
            binding.rvCoverList.beGone()
            binding.tvCoverError.beGone()
            binding.pbCoverLoading.beGone()

            val inflater = LayoutInflater.from(requireContext())
            // Inflated with no parent, so the root's XML layout params are dropped. The explicit
            // MATCH_PARENT params below make the overlay fill R.id.main.
            val errorView = inflater.inflate(layoutResId, null, false)

            val buttonIds = listOf(
                R.id.btn_retry_connection,
                R.id.btn_go_back,
                R.id.btn_retry_maintenance,
                R.id.btn_retry_unexpected
            )

            // Only the first id in this list that exists in the inflated layout gets the retry
            // action. The list order decides which button wins when a layout has several.
            var buttonFound = false
            buttonIds.forEach { id ->
                if (!buttonFound) {
                    errorView.findViewById<Button>(id)?.let { button ->
                        button.setOnClickListener { retryAction() }
                        buttonFound = true
                    }
                }
            }

            val layoutParams = CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT
            )
            layout.addView(errorView, layoutParams)
        }
    }

    private fun showConnectionErrorScreen() {
        // Clearing first keeps at most one error overlay in R.id.main. That call also restores the
        // system UI, which showErrorScreen then hides again.
        hideAllErrorScreens()
        showErrorScreen(R.layout.connection_error_screen) {
            // Connectivity is rechecked on tap. While still offline, only a toast is shown and the
            // overlay stays.
            if (NetworkUtils.isInternetAvailable(requireContext())) {
                hideAllErrorScreens()
                viewModel.refreshNotes()
            } else {
                Toast.makeText(
                    requireContext(),
                    "No hay conexión a internet",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showNotFoundErrorScreen() {
        hideAllErrorScreens()
        showErrorScreen(R.layout.not_found_error_screen) {
            // Only an exception falls through to reloading. A pop that returns false leaves the
            // overlay in place.
            try {
                if (findNavController().popBackStack()) {
                    hideAllErrorScreens()
                }
            } catch (e: Exception) {
                hideAllErrorScreens()
                viewModel.refreshNotes()
            }
        }
    }

    private fun showMaintenanceErrorScreen() {
        hideAllErrorScreens()
        showErrorScreen(R.layout.maintenance_error_screen) {
            hideAllErrorScreens()
            viewModel.refreshNotes()
        }
    }

    private fun showUnexpectedErrorScreen() {
        hideAllErrorScreens()
        showErrorScreen(R.layout.unexpected_error_screen) {
            hideAllErrorScreens()
            viewModel.refreshNotes()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Carga un aviso en background usando AdView sin mostrarlo
     */
    private fun preloadRemainingAd(adUnitId: String, adSize: AdSize, position: Int) {
        try {
            // The AdView is never attached to a layout, so nothing is displayed. Its listener only
            // logs the outcome.
            val bannerView = AdView(requireContext())
            bannerView.setAdUnitId(adUnitId)
            bannerView.setAdSize(adSize)
            
            // Configurar el listener para cargar el aviso
            bannerView.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    Log.d("CoverFragment", "Pre-loaded ad at position $position: $adUnitId")
                }
                
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.w("CoverFragment", "Failed to pre-load ad at position $position: ${error.message}")
                }
            })
            
            // Cargar el aviso
            val adRequest = AdRequest.Builder().build()
            bannerView.loadAd(adRequest)
        } catch (e: Exception) {
            Log.e("CoverFragment", "Error pre-loading ad: ${e.message}")
        }
    }
    
    /**
     * Pre-carga anuncios restantes cuando los datos han sido cargados
     * Carga los anuncios que quedan después de los iniciales, una vez que
     * sabemos que la carga inicial fue exitosa
     */
    private fun preloadRemainingCoverAds(notes: List<NoteUI>) {
        // hasLessPub is checked before launching and again before every request, so setting it
        // mid-run stops the remaining preloads.
        if (adMobManager.hasLessPub) return
        
        // Usar lifecycleScope para manejar la coroutine con el ciclo de vida del Fragment
        lifecycleScope.launch {
            // The first request goes out after 500 ms and each later one 200 ms apart. With 11
            // positions, the last starts about 500 + 10 × 200 = 2500 ms after launch. The
            // coroutine follows the fragment's lifecycle, not the view's.
            delay(500)
            
            // Posiciones de anuncios que queremos pre-cargar (después de los iniciales)
            val remainingAdPositionsCover = listOf(28, 37, 46, 55, 57, 66, 74, 83, 85, 94, 99)
            val adPositionSuffixes = listOf("F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P")
            
            remainingAdPositionsCover.forEachIndexed { index, position ->
                // Detener si ya no se deben pre-cargar anuncios
                if (adMobManager.hasLessPub) return@launch
                
                // Delay entre requests
                if (index > 0) {
                    delay(200)
                }
                
                // Pre-cargar avisos con tamaño 320x600
                val adId = AdMobIdsHelper.getBannerId("COVER", adPositionSuffixes[index])
                val adSize = AdSize(320, 600)
                preloadRemainingAd(adId, adSize, position)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Configurar el app bar y bottom navigation
        (activity as? MainActivity)?.setContentBehindAppBar(false)
        ensureMenusVisible()
        
        setupRecyclerView()
        setupSwipeRefresh()
        setupObservers()
        // A fetch is only started on a fresh creation. When the view is recreated with saved
        // state, none is started here.
        if (savedInstanceState == null) {
            viewModel.fetchNotes()
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Remover el observer para evitar memory leaks
        try {
            // Any exception while unregistering is swallowed.
            _adapter.unregisterAdapterDataObserver(adapterDataObserver)
        } catch (e: Exception) {
            // Ignorar errores al remover el observer
        }
    }
}
