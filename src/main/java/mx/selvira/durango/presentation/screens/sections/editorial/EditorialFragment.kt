/*
 * Shows the editorial section screen: a state flow from EditorialViewModel drives two vertical
 * note lists, a blogs carousel, a cartones carousel and an anchored banner ad. handleSuccess
 * splits the state's items at the first group marker, so notes before it fill rvEditorialTop,
 * notes after it fill rvEditorial, and the first and second groups fill the two carousels. Scroll
 * and layout state live in the ViewModel. The note click handler saves them before navigating, and
 * the restore methods and handleSuccess read and clear them once data is shown again. setupToolbar
 * takes over the host SectionActivity's toolbar and sets suppressToolbarUpdates, which
 * onDestroyView clears. All adapters are created in onViewCreated before collection can start,
 * because the flow is only collected once the view lifecycle reaches STARTED.
 */
package mx.selvira.durango.presentation.screens.sections.editorial

import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mx.selvira.durango.databinding.FragmentEditorialBinding
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.domain.models.Photo
import mx.selvira.durango.presentation.screens.cover.adapter.BlogsPagerAdapter
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.presentation.screens.editorial.adapter.BlogsCarouselAdapter
import mx.selvira.durango.presentation.screens.editorial.adapter.EditorialAdapter
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.screens.sections.SectionActivity
import mx.selvira.durango.presentation.ui.components.siglotv.EditorialRecyclerAdapter
import mx.selvira.durango.utils.AdMobIdsHelper
import mx.selvira.durango.utils.AdMobManager
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.share
import mx.selvira.durango.utils.trySafeNavigation

/**
 * Hilt injects adManager when the fragment attaches, so the setup methods in onViewCreated can
 * already pass it to the adapters.
 */
@AndroidEntryPoint
class EditorialFragment : Hilt_EditorialFragment() {
    
    /**
     * Assigned in onCreateView and never cleared, so after the view is destroyed it still points
     * at the last inflated hierarchy.
     */
    private lateinit var binding: FragmentEditorialBinding
    
    @Inject
    lateinit var adManager: AdMobManager
    
    /**
     * Scoped to the fragment, so it outlives view recreation; it carries the saved layout states,
     * positions and scroll offset between leaving for a note and coming back.
     */
    private val viewModel: EditorialViewModel by viewModels()

    /**
     * Fed by handleSuccess with the notes that come after the first group marker; shown in
     * rvEditorial.
     */
    private var editorialAdapter: EditorialAdapter? = null
    /**
     * Fed with the notes that come before the first group marker; shown in rvEditorialTop.
     */
    private var editorialTopAdapter: EditorialAdapter? = null
    private var blogsPagerAdapter: BlogsPagerAdapter? = null
    private var blogsCarouselAdapter: BlogsCarouselAdapter? = null
    private var sigloTvAdapter: EditorialRecyclerAdapter? = null // Blogs carousel adapter
    /**
     * handleSuccess reaches each of these adapters through ?.let, so while one is null its list
     * and visibility are left unchanged.
     */
    private var cartonesSimpleAdapter: CartonesSimpleAdapter? = null // Cartones carousel adapter

    private val tag = "EditorialFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentEditorialBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Release toolbar updates lock when leaving
        (activity as? SectionActivity)?.suppressToolbarUpdates = false
    }

    override fun onResume() {
        super.onResume()
        // The activity toolbar is shared, so it is set up again on every resume, for example after
        // returning from a note; any exception is swallowed and leaves the screen as it is.
        try {
            binding.rvEditorial.visibility = View.VISIBLE
            setupToolbar()
        } catch (_: Exception) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: views start hidden, both list adapters exist before the observer is
        // attached, and the fetch comes last.
        super.onViewCreated(view, savedInstanceState)
        
        // Ocultar carruseles
        binding.includeBlogsGroup.root.visibility = View.GONE
        binding.includeCartonesGroup.root.visibility = View.GONE
        binding.tvDebugBlogsCount.visibility = View.GONE
        
        // Ocultar rvEditorialTop al inicio
        binding.rvEditorialTop.visibility = View.GONE
        binding.rvEditorial.visibility = View.VISIBLE
        
        // Mostrar loader inicial hasta que se cargen los datos
        binding.loader.visibility = View.VISIBLE
        
        // Setup RecyclerViews
        setupEditorialTopRecyclerView()
        setupEditorialRecyclerView()
        
        setupToolbar()
        setupObservers()
        
        binding.swipeRefresh.setOnRefreshListener {
            // A pull-to-refresh fetch goes through the Loading branch of handleUIState with
            // isRefreshing true, so only the swipe indicator shows and the carousels are not
            // hidden.
            viewModel.fetchEditorialArticles()
        }
        
        // Setup Blogs Carousel
        setupBlogsCarousel()

        binding.includeBlogsGroup.root.visibility = View.GONE
        binding.includeCartonesGroup.root.visibility = View.GONE
        binding.tvDebugBlogsCount.visibility = View.GONE
        
        // Setup Cartones Carousel
        setupCartonesCarousel()
        
        // Solo cargar si el estado sigue en Loading
        if (viewModel.uiState.value is EditorialUIState.Loading) {
            viewModel.fetchEditorialArticles()
        }
    }

    private fun setupObservers() {
        // Collection runs only while the view lifecycle is at least STARTED and restarts each time
        // it comes back, delivering the current state again; it is launched in the view's scope,
        // so it is cancelled with the view.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                handleUIState(state)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleUIState(state: EditorialUIState) {
        // Exhaustive over the three states. Success and Error both stop the two progress
        // indicators, and Error leaves the lists with whatever they showed before.
        when (state) {
            is EditorialUIState.Loading -> {
                // During a swipe refresh the swipe spinner already shows progress, so the central
                // loader is hidden; on a plain load the carousels and all three ad containers are
                // hidden too.
                if (binding.swipeRefresh.isRefreshing) {
                    binding.loader.beGone()
                } else {
                    binding.loader.beVisible()
                    // Ocultar todos los carruseles durante la carga
                    binding.includeBlogsGroup.root.beGone()
                    binding.includeCartonesGroup.root.beGone()
                    binding.adBlogCartonesContainer.beGone()
                    binding.adCartonesListContainer.beGone()
                    binding.adBannerContainer.beGone()
                }
            }
            is EditorialUIState.Success -> {
                binding.loader.beGone()
                binding.swipeRefresh.isRefreshing = false
                handleSuccess(state)
            }
            is EditorialUIState.Error -> {
                binding.loader.beGone()
                binding.swipeRefresh.isRefreshing = false
                // Ocultar carrusel en caso de error
                binding.includeBlogsGroup.root.beGone()
                handleError(state.message)
            }

        }
    }



    /**
     * Example: items [A, B, G1, C, G2, D], where the letters are ItemTypeTwo and G1 and G2 are
     * ItemTypeGroup. topMarkerIndex is 2, so the top list gets A and B, the main list gets C and D
     * (G2 is filtered out), G1 fills the blogs carousel and G2 fills the cartones carousel. With
     * no marker the index is -1, every note goes to the top list and the main list becomes empty
     * and hidden.
     */
    private fun handleSuccess(state: EditorialUIState.Success) {
        val notas = state.items
        // Split items at the first group marker
        val topMarkerIndex = notas.indexOfFirst { it is NoteUI.ItemTypeGroup }
        val beforeTop: List<NoteUI> = if (topMarkerIndex >= 0) notas.subList(0, topMarkerIndex) else notas
        // The second condition holds only when the marker is not the last item; with three items
        // and the marker at index 2, 3 <= 2 fails and afterTop is empty.
        val afterTop: List<NoteUI> = if (topMarkerIndex >= 0 && topMarkerIndex + 1 <= notas.size - 1) {
            notas.subList(topMarkerIndex + 1, notas.size)
        } else {
            emptyList()
        }

        // Notes before the first group marker feed the top list
        val rv3Notes = beforeTop.filterIsInstance<NoteUI.ItemTypeTwo>().map { it.run { 
            Note(
                id = id,
                locator = locator,
                title = title,
                author = author,
                section = section,
                date = date,
                dateMod = date,
                photos = imageUrl?.let { url -> 
                    listOf(url).map { photoUrl -> Photo(url = photoUrl) }
                } ?: emptyList(),
                cover = this.imageUrl,
                acceso = acceso
            )
        } }
        // When the adapter is still null, neither the list contents nor its visibility change.
        editorialTopAdapter?.let {
            it.updateNotes(rv3Notes)
            if (rv3Notes.isNotEmpty()) {
                binding.rvEditorialTop.visibility = View.VISIBLE
            } else {
                binding.rvEditorialTop.visibility = View.GONE
            }
            // Restore scroll after items are laid out
            binding.rvEditorialTop.post { restoreEditorialTopLayout() }
        }

        // Notes after the first group marker feed the main list
        val rv2Notes = afterTop.filterIsInstance<NoteUI.ItemTypeTwo>().map { it.run { 
            Note(
                id = id,
                locator = locator,
                title = title,
                author = author,
                section = section,
                date = date,
                dateMod = date,
                photos = imageUrl?.let { url -> 
                    listOf(url).map { photoUrl -> Photo(url = photoUrl) }
                } ?: emptyList(),
                cover = this.imageUrl,
                acceso = acceso
            )
        } }
        editorialAdapter?.let {
            it.updateNotes(rv2Notes)
            if (rv2Notes.isNotEmpty()) {
                binding.rvEditorial.visibility = View.VISIBLE
            } else {
                binding.rvEditorial.visibility = View.GONE
            }
            // Same deferral as for the top list, so the restored state applies to the new items.
            binding.rvEditorial.post { restoreEditorialLayout() }
        }

        // Update carousels when groups are present
        // First group -> Blogs, second group -> Cartones
        val markers = notas.filterIsInstance<NoteUI.ItemTypeGroup>()
        if (markers.isNotEmpty()) {
            val blogsGroup = markers.getOrNull(0)
            // A group that exists but has no notes hides its carousel, the same as a missing
            // group.
            if (blogsGroup != null && blogsGroup.notes.isNotEmpty()) {
                // The carousel becomes visible inside let, so it stays hidden when the adapter is
                // null.
                sigloTvAdapter?.let { adapter ->
                    adapter.submitList(blogsGroup.notes)
                    // Actualizar título de la sección
                    try {
                        // Setting the title is guarded separately, so a failure there still lets
                        // the carousel become visible.
                        binding.includeBlogsGroup.tvSectionNameInside.text = "BLOGS DEL DIARIO"
                        binding.includeBlogsGroup.tvSectionNameInside.visibility = View.VISIBLE
                    } catch (_: Exception) {}
                    binding.includeBlogsGroup.root.visibility = View.VISIBLE
                }
            } else {
                binding.includeBlogsGroup.root.visibility = View.GONE
            }

            val cartonesGroup = markers.getOrNull(1)
            if (cartonesGroup != null && cartonesGroup.notes.isNotEmpty()) {
                cartonesSimpleAdapter?.let { adapter ->
                    adapter.submitList(cartonesGroup.notes)
                    // Actualizar título de la sección
                    try {
                        binding.includeCartonesGroup.tvSectionNameInside.text = "CARTONES"
                        binding.includeCartonesGroup.tvSectionNameInside.visibility = View.VISIBLE
                    } catch (_: Exception) {}
                    binding.includeCartonesGroup.root.visibility = View.VISIBLE
                }
            } else {
                binding.includeCartonesGroup.root.visibility = View.GONE
            }
        } else {
            // Hide both carousels if there are no groups
            binding.includeBlogsGroup.root.visibility = View.GONE
            binding.includeCartonesGroup.root.visibility = View.GONE
            // Ocultar debug
            binding.tvDebugBlogsCount.visibility = View.GONE
        }

        // Restore the saved scroll position
        try {
            // editorialScrollY is written by the note click handler; zero means nothing was saved.
            // It is reset after the scroll is scheduled, so a later refresh does not jump back to
            // it.
            val saved = viewModel.editorialScrollY
            if (saved != 0) {
                // Posted so the scroll runs after the new content has been laid out and the scroll
                // view has its full height.
                binding.nestedScroll.post {
                    try {
                        binding.nestedScroll.scrollTo(0, saved)
                    } catch (_: Exception) {}
                }
                viewModel.editorialScrollY = 0
            }
        } catch (_: Exception) {}

        // Ocultar los anuncios adicionales
        binding.adBlogCartonesContainer.visibility = View.GONE
        binding.adCartonesListContainer.visibility = View.GONE

        // Cargar publicidad anclada
        loadAnchorBannerAd()
    }
    
    private fun handleError(error: String) {
    }

    /**
     * When adManager.hasLessPub is true the container is hidden and no request is made. Otherwise
     * a LARGE_BANNER is requested, and on load a close button is added to the root layout, which
     * must be a ConstraintLayout for the cast. The button is pinned to the container's top, start
     * and end edges and lifted 30dp; at density 3 that is -90px. Because this runs on every
     * Success, any existing button is removed before a new one is added.
     */
    private fun loadAnchorBannerAd() {
        try {
            if (adManager.hasLessPub) {
                binding.adBannerContainer.visibility = View.GONE
                return
            }
            
            // Cargar el anuncio anclado en el contenedor
            adManager.loadBannerAd(
                container = binding.adBannerContainer,
                adUnitId = AdMobIdsHelper.getBannerId(section = "SECTION", position = "ANCHOR"),
                adSize = AdSize.LARGE_BANNER,
                onAdLoaded = {
                    
                    // Hacer visible el contenedor del anuncio
                    binding.adBannerContainer.visibility = View.VISIBLE
                    
                    // Remover botón viejo si existe (dentro del contenedor)
                    binding.adBannerContainer.findViewById<View>(mx.selvira.durango.R.id.btnCloseAdStandalone)?.let { oldBtn ->
                        (oldBtn.parent as? ViewGroup)?.removeView(oldBtn)
                    }
                    
                    // Inflar el botón de cerrar
                    val closeView = layoutInflater.inflate(
                        mx.selvira.durango.R.layout.item_ad_close_button,
                        binding.root as ViewGroup,
                        false
                    )
                    val btn = closeView.findViewById<View>(mx.selvira.durango.R.id.btnCloseAdStandalone)
                    val root = binding.root as ConstraintLayout
                    
                    val params = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Start-to-start plus end-to-end centres the button horizontally over the
                        // banner, and top-to-top places it at the banner's top edge before
                        // translationY lifts it.
                        startToStart = binding.adBannerContainer.id
                        endToEnd = binding.adBannerContainer.id
                        topToTop = binding.adBannerContainer.id
                        marginStart = 0
                    }
                    
                    // Asegurarse de no agregar duplicados
                    root.findViewById<View>(mx.selvira.durango.R.id.btnCloseAdStandalone)?.let { existing ->
                        (existing.parent as? ViewGroup)?.removeView(existing)
                    }

                    // Agregar el botón y posicionarlo por encima del contenedor (-30dp)
                    root.addView(closeView, params)
                    closeView.translationY = -30 * resources.displayMetrics.density

                    // Mostrar el botón de cerrar
                    btn.visibility = View.VISIBLE

                    // Acción de cerrar
                    btn.setOnClickListener {
                        // Closing hides the banner and removes the button; both come back only
                        // when a later Success reloads the ad and onAdLoaded fires again.
                        binding.adBannerContainer.beGone()
                        // Borrar el botón
                        binding.root.findViewById<View>(mx.selvira.durango.R.id.btnCloseAdStandalone)?.let { closeButton ->
                            (closeButton.parent as? ViewGroup)?.removeView(closeButton)
                        }
                    }
                }
            )
        } catch (e: Exception) {
        }
    }

    /**
     * A saved layout-manager state restores the exact offset and is set to null after use, so it
     * applies only once. Without it, the list falls back to scrolling to the saved item index.
     */
    private fun restoreEditorialLayout() {
        val lm = binding.rvEditorial.layoutManager
        try {
            val state = viewModel.editorialLayoutState
            if (state != null) {
                lm?.onRestoreInstanceState(state)
                viewModel.editorialLayoutState = null
                return
            }
        } catch (_: Exception) {}
        val pos = viewModel.editorialRecyclerPosition
        (lm as? LinearLayoutManager)?.scrollToPosition(pos)
    }

    /**
     * Same restore logic as restoreEditorialLayout, using the top list's own saved state and
     * position.
     */
    private fun restoreEditorialTopLayout() {
        val lm = binding.rvEditorialTop.layoutManager
        try {
            val state = viewModel.editorialTopLayoutState
            if (state != null) {
                lm?.onRestoreInstanceState(state)
                viewModel.editorialTopLayoutState = null
                return
            }
        } catch (_: Exception) {}
        val pos = viewModel.editorialTopRecyclerPosition
        (lm as? LinearLayoutManager)?.scrollToPosition(pos)
    }

    /**
     * Returns one click lambda that both vertical lists use, and it ignores the View argument.
     * Before navigating it stores both lists' layout states and the outer scroll offset in the
     * ViewModel. Only when onSaveInstanceState throws does it fall back to the first visible item
     * index; a null layout manager stores a null state.
     */
    private fun onEditorialNoteClick(): (Note, View?) -> Unit {
        return { note, _ ->
            // Save layout state before navigating away so returning restores precisely
            try {
                val lm = binding.rvEditorial.layoutManager
                viewModel.editorialLayoutState = lm?.onSaveInstanceState()
            } catch (_: Exception) {
                // fallback: save list position
                val lm = binding.rvEditorial.layoutManager as? LinearLayoutManager
                val pos = lm?.findFirstVisibleItemPosition() ?: 0
                viewModel.editorialRecyclerPosition = pos
            }

            try {
                val lmTop = binding.rvEditorialTop.layoutManager
                viewModel.editorialTopLayoutState = lmTop?.onSaveInstanceState()
            } catch (_: Exception) {
                val lmTop = binding.rvEditorialTop.layoutManager as? LinearLayoutManager
                val pos = lmTop?.findFirstVisibleItemPosition() ?: 0
                viewModel.editorialTopRecyclerPosition = pos
            }

            try {
                viewModel.editorialScrollY = binding.nestedScroll.scrollY
            } catch (_: Exception) {}

            // Navigates to note_graph with this fragment's own controller. The arguments are
            // noteId, section and fromSection = true.
            trySafeNavigation {
                val args = Bundle().apply {
                    putLong("noteId", note.id)
                    putString("section", note.section)
                    putBoolean("fromSection", true)
                }
                findNavController().navigate(
                    mx.selvira.durango.R.id.note_graph,
                    args,
                    null
                )
            }
        }
    }

    /**
     * A note counts as a blog when its block or section starts with "blogs", ignoring case. For
     * example, section "Blogs Opinión" shares a plain-text link through a chooser, while
     * "Deportes" goes through share(). Any exception is swallowed.
     */
    private fun shareNoteOrBlog(note: Note) {
        try {
            if (note.block.startsWith("blogs", ignoreCase = true) || note.section.startsWith("Blogs", ignoreCase = true)) {
                val url = "https://diario.example/blog/${note.id}"
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, url)
                }
                startActivity(Intent.createChooser(shareIntent, null))
            } else {
                share(note.id, requireContext())
            }
        } catch (_: Exception) {}
    }

    /**
     * Blog taps open blogDetail using the section activity's nav host when it is a
     * NavHostFragment, otherwise this fragment's controller; navigation failures are ignored.
     * Sharing sends the blog link as plain text, and saving stores the blog by id through the
     * ViewModel.
     */
    private fun setupBlogsCarousel() {
        sigloTvAdapter = EditorialRecyclerAdapter(
            onClickListener = { blog ->
                trySafeNavigation {
                    val args = Bundle().apply {
                        putLong("noteId", blog.id)
                        putString("section", blog.section)
                        putBoolean("fromSection", true)
                    }
                    try {
                        val navHostFragment = requireActivity().supportFragmentManager
                            .findFragmentById(mx.selvira.durango.R.id.nav_host_fragment_section)
                        if (navHostFragment is NavHostFragment) {
                            navHostFragment.navController
                                .navigate(mx.selvira.durango.R.id.blogDetail, args, null)
                        } else {
                            findNavController()
                                .navigate(mx.selvira.durango.R.id.blogDetail, args, null)
                        }
                    } catch (_: Exception) {
                    }
                }
            },
            onShare = { blog ->
                try {
                    val url = "https://diario.example/blog/${blog.id}"
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, url)
                    }
                    startActivity(Intent.createChooser(shareIntent, null))
                } catch (_: Exception) {}
            },
            onSave = { blog ->
                try {
                    viewModel.saveNoteById(blog.id)
                } catch (_: Exception) {}
            }
        )
        
        // Configurar el RecyclerView del carrusel usando los ids del include
        binding.includeBlogsGroup.recyclerViewSigloTv.apply {
            adapter = sigloTvAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            overScrollMode = View.OVER_SCROLL_NEVER
            
            // Calcular el padding una vez medido el carrusel
            post {
                applyCarouselPadding(this)
            }
        }
    }
    
    /**
     * Works like the blogs carousel, but taps open note_graph and sharing goes through share() for
     * every item.
     */
    private fun setupCartonesCarousel() {
        cartonesSimpleAdapter = CartonesSimpleAdapter(
            onClickListener = { innerNote ->
                trySafeNavigation {
                    val args = Bundle().apply {
                        putLong("noteId", innerNote.id)
                        putString("section", innerNote.section)
                        putBoolean("fromSection", true)
                    }
                    try {
                        val navHostFragment = requireActivity().supportFragmentManager
                            .findFragmentById(mx.selvira.durango.R.id.nav_host_fragment_section)
                        if (navHostFragment is NavHostFragment) {
                            navHostFragment.navController
                                .navigate(mx.selvira.durango.R.id.note_graph, args, null)
                        } else {
                            findNavController()
                                .navigate(mx.selvira.durango.R.id.note_graph, args, null)
                        }
                    } catch (_: Exception) {
                    }
                }
            },
            onShare = { innerNote ->
                try {
                    share(innerNote.id, requireContext())
                } catch (_: Exception) {}
            },
            onSave = { innerNote ->
                try {
                    viewModel.saveNoteById(innerNote.id)
                } catch (_: Exception) {}
            }
        )
        
        // Configurar el RecyclerView del carrusel de cartones usando los ids del include
        binding.includeCartonesGroup.recyclerViewCartones.apply {
            adapter = cartonesSimpleAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            overScrollMode = View.OVER_SCROLL_NEVER
            
            // Padding de 32dp al final del carrusel
            setPadding(0, 0, (32 * context.resources.displayMetrics.density).toInt(), 0)
            clipToPadding = false
            clipChildren = false
        }
    }
    
    /**
     * End padding is the width left after one 310dp card and a 16dp margin, never less than 50dp.
     * At density 2 and a 1080px width: 1080 - 620 - 32 = 428px. At a 700px width the result is 48,
     * below the 100px minimum, so 100 is used. Start padding is kept, and top and bottom are set
     * to zero.
     */
    private fun applyCarouselPadding(rv: RecyclerView) {
        val screenWidth = rv.width
        val density = rv.context.resources.displayMetrics.density
        val cardWidth = (310 * density).toInt()
        val rightPadding = (16 * density).toInt()
        val minEnd = (50 * density).toInt()

        // Padding final: ancho restante tras la tarjeta, con un mínimo de 50dp
        val computedEnd = screenWidth - cardWidth - rightPadding
        val endPadding = if (computedEnd < minEnd) minEnd else computedEnd

        rv.setPadding(rv.paddingStart, 0, endPadding, 0)
        rv.clipToPadding = false
        rv.clipChildren = false
    }

    /**
     * The adapter starts empty and handleSuccess fills it through updateNotes. Share and save go
     * through shareNoteOrBlog and the ViewModel.
     */
    private fun setupEditorialRecyclerView() {
        binding.rvEditorial.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        
        val onItemClick = onEditorialNoteClick()
        
        // Initialize adapter with empty list
        editorialAdapter = EditorialAdapter(
            notes = emptyList(),
            onClickItem = onItemClick,
            adManager = adManager,
            onShare = { note -> shareNoteOrBlog(note) },
            onSave = { note -> viewModel.saveNoteById(note.id) }
        )
        
        binding.rvEditorial.adapter = editorialAdapter
        // With nested scrolling off, the list moves with the surrounding nestedScroll, whose
        // offset is what the click handler saves.
        binding.rvEditorial.isNestedScrollingEnabled = false
    }

    /**
     * Mirrors setupEditorialRecyclerView for rvEditorialTop and shares the same click lambda, so a
     * tap in either list saves the state of both.
     */
    private fun setupEditorialTopRecyclerView() {
        binding.rvEditorialTop.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        
        val onItemClick = onEditorialNoteClick()
        val emptyWithoutAds = emptyList<Note>()
        editorialTopAdapter = EditorialAdapter(
            notes = emptyWithoutAds,
            onClickItem = onItemClick,
            adManager = adManager,
            onShare = { note -> shareNoteOrBlog(note) },
            onSave = { note -> viewModel.saveNoteById(note.id) }
        )
        
        binding.rvEditorialTop.adapter = editorialTopAdapter
        binding.rvEditorialTop.isNestedScrollingEnabled = false
    }

    /**
     * Does nothing when the host is not a SectionActivity. Setting suppressToolbarUpdates keeps
     * the activity from changing the toolbar while this screen owns it. The start icon opens the
     * drawer, and the end icon opens search in MainActivity and then finishes the section
     * activity.
     */
    private fun setupToolbar() {
        val sectionActivity = activity as? SectionActivity ?: return
        sectionActivity.suppressToolbarUpdates = true
        // Ensure the section toolbar is visible
        sectionActivity.binding.toolbarSectionContainerView.beVisible()
        sectionActivity.binding.appBarLayoutSection.beVisible()
        
        sectionActivity.binding.toolbarSection.title = ""
        val toolbarText = getString(mx.selvira.durango.R.string.drawer_editorial_menu_label)
        sectionActivity.setToolbarOnlyText(toolbarText)
        sectionActivity.setToolbarBackgroundSolid()
        
        sectionActivity.binding.toolbarSectionContainerView.setIconStart(
            iconRes = mx.selvira.durango.R.drawable.ic_menu,
            action = { sectionActivity.binding.drawerLayoutSection.open() }
        )
        sectionActivity.binding.toolbarSectionContainerView.setIconEnd(
            iconRes = mx.selvira.durango.R.drawable.ic_search,
            action = {
                val intent = Intent(requireContext(), MainActivity::class.java).apply {
                    putExtra("open_search", true)
                    // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the
                    // activities above it cleared and receives this intent instead of a new
                    // instance being created.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(intent)
                sectionActivity.finish()
            }
        )
        sectionActivity.binding.toolbarSection.apply {
            menu.clear()
            navigationIcon = null
            // The post runs on a later main-thread pass, after calls made in this one such as
            // setToolbarBackgroundSolid, and leaves the toolbar black and visible.
            post { applyToolbarBackground(this) }
        }
    }

    private fun applyToolbarBackground(toolbar: MaterialToolbar) {
        toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), mx.selvira.durango.R.color.black))
        toolbar.visibility = View.VISIBLE
    }

    /**
     * hasLessPub hides the container and skips the request. Otherwise a MEDIUM_RECTANGLE is
     * requested, and the container is shown only once it loads; a thrown exception hides it.
     */
    private fun loadBlogCartonesAd() {
        try {
            if (adManager.hasLessPub) {
                binding.adBlogCartonesContainer.visibility = View.GONE
                return
            }
            adManager.loadBannerAdWithDynamicBackground(
                container = binding.adBlogCartonesContainer,
                adUnitId = AdMobIdsHelper.getBannerId(section = "SECTION", position = "A"),
                adSize = AdSize.MEDIUM_RECTANGLE,
                onAdLoaded = {
                    binding.adBlogCartonesContainer.visibility = View.VISIBLE
                },
                onAdFailedToLoad = {
                }
            )
        } catch (_: Exception) {
            binding.adBlogCartonesContainer.visibility = View.GONE
        }
    }

    /**
     * Same pattern as loadBlogCartonesAd, but for the cartones list container with a LARGE_BANNER
     * and position "B".
     */
    private fun loadCartonesListAd() {
        try {
            if (adManager.hasLessPub) {
                binding.adCartonesListContainer.visibility = View.GONE
                return
            }
            adManager.loadBannerAdWithDynamicBackground(
                container = binding.adCartonesListContainer,
                adUnitId = AdMobIdsHelper.getBannerId(section = "SECTION", position = "B"),
                adSize = AdSize.LARGE_BANNER,
                onAdLoaded = {
                    binding.adCartonesListContainer.visibility = View.VISIBLE
                },
                onAdFailedToLoad = {
                }
            )
        } catch (_: Exception) {
            binding.adCartonesListContainer.visibility = View.GONE
        }
    }
}
