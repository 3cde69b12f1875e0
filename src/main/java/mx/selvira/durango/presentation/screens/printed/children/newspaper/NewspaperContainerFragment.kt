/*
 * Shows archived newspaper issues as swipeable pages, and opens them, downloads them or asks the
 * user to subscribe. The view model's uiState fills the pager and the date label. Its events
 * report finished downloads, which open in PdfViewerActivity through a "FILE_PATH" extra. A tap on
 * a page and the date label's end icon both first look for a cached "newspaper" entry whose date
 * equals the issue's date with dashes turned into underscores, and open it if it has a file path.
 * Otherwise they download for users with hasAccessH or show a subscriber bottom sheet. The session
 * and cache flows are collected in lifecycleScope, and sessionJob and iconJob are kept so onResume
 * and page changes can cancel the previous collector.
 */
package mx.selvira.durango.presentation.screens.printed.children.newspaper

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentNewspaperContainerBinding
import mx.selvira.durango.domain.models.printedscreen.Printed
import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase
import mx.selvira.durango.presentation.screens.pdf.PdfViewerActivity
import mx.selvira.durango.presentation.screens.printed.adapters.NewspaperArchivesAdapter
import mx.selvira.durango.utils.EMPTY
import mx.selvira.durango.utils.formatToDateDay

@AndroidEntryPoint
class NewspaperContainerFragment : Hilt_NewspaperContainerFragment() {

    private val viewModel: NewspaperArchivesViewModel by viewModels()
    private lateinit var binding: FragmentNewspaperContainerBinding
    /**
     * Built on first use; every item click goes to openNewspaper, which follows the same
     * cache-then-access path as download.
     */
    private val adapter: NewspaperArchivesAdapter by lazy {
        NewspaperArchivesAdapter { openNewspaper(it) }
    }
    
    // Modal de usuario no suscrito
    private var subscriberDialog: BottomSheetDialog? = null
    /**
     * Collector started in onResume; it is kept so the next onResume can cancel it before starting
     * a new one.
     */
    private var sessionJob: Job? = null
    /**
     * Collector that tints the download icon for one page; it is replaced on every call to
     * updateDownloadIconColor, so only the latest page is watched.
     */
    private var iconJob: Job? = null
    /**
     * Only ever set to true, by the sheet's "already subscriber" button or by the companion
     * dismiss helper.
     */
    private var alreadyTriedLogin = false 

    /**
     * Injected by Hilt; invoke() returns a flow whose values are checked for null and for
     * hasAccessH.
     */
    @Inject
    lateinit var sessionExistsUseCase: SessionExistsUseCase
    /**
     * The binding is assigned here and read by every later method, so none of them may run before
     * the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewspaperContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs each time the fragment returns to the foreground, for example after the subscription
     * page opened from the sheet. Cancelling the old job keeps only one of these collectors alive.
     */
    override fun onResume() {
        super.onResume()
        // Verificar si el usuario se suscribió mientras estaba en el modal
        sessionJob?.cancel()
        sessionJob = lifecycleScope.launch {
            sessionExistsUseCase.invoke().collect { user ->
                if (user != null && user.hasAccessH) {
                    // Ya está suscrito, cerrar modal si está abierto
                    subscriberDialog?.dismiss()
                    subscriberDialog = null
                }
            }
        }
    }

    /**
     * The observers are attached before fetchNewspaperArchives, so the states the fetch produces
     * reach handleUIState once the view is started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deshabilitar scroll del NestedScrollView para priorizar scroll del ViewPager2
        binding.root.isNestedScrollingEnabled = false
        binding.dateBottomLabel.setOnDrawableEndClickListener {
            download()
        }
        setupViewPager()
        setupPageChangedCallback()
        observeState()
        observeEvents()
        viewModel.fetchNewspaperArchives()
    }

    /**
     * This method triggers the download of the current newspaper item being shown
     */
    private fun download() {
        // The position comes from the pager; getOrNull plus the safe cast make an out-of-range
        // position or a non-Printed item return without doing anything.
        val currentPosition = binding.list.currentItem
        val currentItem = adapter.currentList.getOrNull(currentPosition) as? Printed 
        currentItem ?: return

        // Verificar si el usuario está suscrito
        lifecycleScope.launch {
            // Only the first session value and the first cached list are read, so a tap acts once.
            sessionExistsUseCase.invoke().take(1).collect { user ->
                // Primero verificar si ya está descargado
                viewModel.cachedRepository.getCachedItems().take(1).collect { items ->
                    val dateFormatted = currentItem.date.replace("-", "_")
                    // Dates are matched after each '-' is replaced with '_', so a value like
                    // "a-b-c" is looked up as "a_b_c". The first matching newspaper entry wins.
                    val existingItem = items.find { 
                        it.type == "newspaper" && 
                        it.date == dateFormatted
                    }
                    
                    // A cached entry with an empty or null path falls through to the access check.
                    if (existingItem != null && !existingItem.filePath.isNullOrEmpty()) {
                        // Ya está descargado, abrir directo
                        val intent = android.content.Intent(
                            requireContext(),
                            mx.selvira.durango.presentation.screens.pdf.PdfViewerActivity::class.java
                        )
                        // The viewer reads the path from the "FILE_PATH" extra, the same key that
                        // openNewspaper and the DownloadSuccess event use.
                        intent.putExtra("FILE_PATH", existingItem.filePath)
                        startActivity(intent)
                        // Leaves only the cache collector; both flows are limited by take(1), so
                        // the launched coroutine then finishes.
                        return@collect
                    }
                    
                    // No está descargado, verificar acceso
                    when {
                        // With access, the view model downloads and later emits DownloadSuccess,
                        // which handleEvent turns into opening the file.
                        user?.hasAccessH == true -> {
                            // Usuario suscrito, descargar
                            viewModel.download(currentItem)
                        }
                        // Once alreadyTriedLogin is true, a user without access is shown the
                        // modal again by the else branch.
                        !alreadyTriedLogin -> {
                            // Usuario NO suscrito y no ha intentado login, mostrar modal
                            if (user == null || !user.hasAccessH) {
                                showSubscriberAlert()
                            }
                        }
                        else -> showSubscriberAlert()
                    }
                }
            }
        }
    }
    
    /**
     * Collects the session flow without take(1), so the coroutine keeps reacting to later session
     * values. A value with access closes the sheet. A value without access opens a new sheet only
     * if none is showing and the fragment is resumed and visible. Each call launches another such
     * collector in lifecycleScope.
     */
    private fun showSubscriberAlert() {
        lifecycleScope.launch {
            sessionExistsUseCase.invoke().collect { user ->
                // Verificar si el usuario YA está suscrito
                if (user != null && user.hasAccessH) {
                    // Usuario ya suscrito, cerrar modal si está abierto
                    subscriberDialog?.dismiss()
                    subscriberDialog = null
                    return@collect
                }
                
                // Usuario NO está suscrito
                // Evitar mostrar múltiples modales
                if (subscriberDialog?.isShowing == true || user?.hasAccessH == true) {
                    return@collect
                }
                
                // Verificar que el fragment esté visible
                if (!isResumed || !isVisible) {
                    // Values that arrive while the fragment is paused or hidden are skipped, so a
                    // later session value is needed to show the sheet once it is back.
                    return@collect
                }
                
                // A new dialog and view are built for every showing; nothing from an earlier sheet
                // is reused.
                val dialog = BottomSheetDialog(requireContext(), 0)
                
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.bottom_sheet_subscriber_alert, null)
                dialog.setContentView(view)
                
                val btnSubscribe = view.findViewById<Button>(R.id.btnSubscribe)
                val btnAlreadySubscriber = view.findViewById<Button>(R.id.btnAlreadySubscriber)
                
                // Opens the subscription page through ACTION_VIEW and closes the sheet. When the
                // user comes back, onResume's collector checks access again.
                btnSubscribe.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.diario.example/suscripcion/"))
                    startActivity(intent)
                    dialog.dismiss()
                    subscriberDialog = null
                }
                
                // Records the login attempt, closes the sheet and switches the activity's bottom
                // navigation to profileSection; the safe call does nothing if the activity has no
                // such view.
                btnAlreadySubscriber.setOnClickListener {
                    // Marcar que ya intentó hacer login
                    alreadyTriedLogin = true
                    dialog.dismiss()
                    subscriberDialog = null
                    
                    // Navegar a la sección de perfil en el bottom navigation
                    val bottomNav = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)
                    bottomNav?.selectedItemId = R.id.profileSection
                }
                
                // Clears the reference on every dismissal, including ones the user triggers, so
                // the isShowing check above never sees a closed dialog.
                dialog.setOnDismissListener {
                    subscriberDialog = null
                }
                
                dialog.show()
                // Stored only after show, so subscriberDialog holds a dialog only while it is open
                // and the dismiss listener clears it.
                subscriberDialog = dialog
            }
        }
    }

    /**
     * The pager's first child is cast to RecyclerView after post, so that the layout has already
     * created it; if the cast fails, no listener is set.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupViewPager() {
        // Evitar que el contenedor padre intercepte los deslizamientos horizontales del ViewPager2
        binding.list.post {
            val recyclerView = binding.list.getChildAt(0) as? RecyclerView
            recyclerView?.setOnTouchListener(object : View.OnTouchListener {
                var startX = 0f
                var startY = 0f

                // Keeps horizontal swipes with the pager. On down, the parent is told not to
                // intercept. On each move, the parent gets the gesture back only when vertical
                // travel exceeds horizontal travel: dx 10 with dy 30 hands it back, while dx 30
                // with dy 10, or a tie, keeps it. Up or cancel always hands it back.
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            startX = event.x
                            startY = event.y
                            v.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val deltaX = abs(event.x - startX)
                            if (abs(event.y - startY) > deltaX) {
                                // Movimiento vertical: el padre puede manejarlo
                                v.parent?.requestDisallowInterceptTouchEvent(false)
                            } else {
                                v.parent?.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            v.parent?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    // Returning false leaves the event to the RecyclerView itself, so paging and
                    // clicks still work.
                    return false
                }
            })
        }
    }

    private fun setupPageChangedCallback() {
        binding.list.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Positions outside the list and non-Printed items are ignored; otherwise the date
            // label and the download tint follow the page now shown.
            override fun onPageSelected(position: Int) {
                val currentItem = adapter.currentList.getOrNull(position) as? Printed
                currentItem?.let { 
                    setupDate(it.date)
                    updateDownloadIconColor(it)
                }
            }
        })
    }

    /* ---------- observers ---------- */
    private fun observeState() {
        // flowWithLifecycle collects only while the view is at least STARTED, and launchIn on the
        // view's scope ends collection when the view is destroyed.
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleUIState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
    
    private fun observeEvents() {
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleEvent)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The progress bar shows for Loading and hides for every other state before the state-specific
     * handling runs.
     */
    private fun handleUIState(state: NewspaperArchivesUIState) {
        toggleLoading(state is NewspaperArchivesUIState.Loading)
        when (state) {
            is NewspaperArchivesUIState.Success -> handleSuccess(state.data)
            is NewspaperArchivesUIState.Error   -> handleError(state.message)
            else -> Unit
        }
    }

    private fun handleEvent(event: NewspaperArchivesEvent) {
        when (event) {
            is NewspaperArchivesEvent.DownloadSuccess -> {
                // Actualizar el color del ícono de descarga
                val currentPosition = binding.list.currentItem
                // Refreshes the tint for the page shown now, which is read from the pager and not
                // from the event.
                val currentItem = adapter.currentList.getOrNull(currentPosition) as? Printed
                currentItem?.let { updateDownloadIconColor(it) }
                
                // Open PDF after successful download
                val intent = android.content.Intent(requireContext(), PdfViewerActivity::class.java)
                // The path comes from the event, not from a cache lookup.
                intent.putExtra("FILE_PATH", event.filePath)
                startActivity(intent)
            }
            is NewspaperArchivesEvent.ShowError -> handleError(event.message)
        }
    }

    /**
     * The label starts at the first item's date, or at String.EMPTY for an empty list; later
     * swipes update it through onPageSelected.
     */
    private fun handleSuccess(list: List<Printed>) {
        setupList(list)
        val firstItemDate = list.firstOrNull()?.date ?: String.EMPTY
        setupDate(firstItemDate)
    }

    /**
     * Runs on every Success, so the list is submitted and the adapter attached again each time.
     * The empty transformer replaces any earlier one, and offscreenPageLimit 1 keeps one page on
     * each side of the current one laid out.
     */
    private fun setupList(list: List<Printed>) {
        adapter.submitList(list)
        binding.list.adapter = adapter
        binding.list.setPageTransformer { _, _ -> }
        binding.list.offscreenPageLimit = 1
    }

    private fun setupDate(date: String) {
        // The raw date string passes through formatToDateDay before it reaches the label.
        binding.dateBottomLabel.setLabel(date.formatToDateDay())
    }

    /**
     * Reaches the same outcome as download for the tapped item, but reads the cache before the
     * session.
     */
    private fun openNewspaper(printed: Printed) {
        try {
            // Check if already downloaded using CachedRepository
            lifecycleScope.launch {
                // take(1) reads a single snapshot of the cached items, so later cache changes do
                // not reopen the file.
                viewModel.cachedRepository.getCachedItems().take(1).collect { items ->
                    val dateFormatted = printed.date.replace("-", "_")
                    val existingItem = items.find { 
                        it.type == "newspaper" && 
                        it.date == dateFormatted
                    }
                    
                    if (existingItem != null && !existingItem.filePath.isNullOrEmpty()) {
                        // File exists, open directly
                        val intent = android.content.Intent(
                            requireContext(),
                            mx.selvira.durango.presentation.screens.pdf.PdfViewerActivity::class.java
                        )
                        intent.putExtra("FILE_PATH", existingItem.filePath)
                        startActivity(intent)
                        return@collect
                    }
                    
                    // File doesn't exist, verificar acceso del usuario
                    sessionExistsUseCase.invoke().take(1).collect { user ->
                        when {
                            user?.hasAccessH == true -> {
                                // Usuario suscrito, descargar
                                viewModel.download(printed)
                            }
                            !alreadyTriedLogin -> {
                                // Usuario NO suscrito y no ha intentado login, mostrar modal
                                if (user == null || !user.hasAccessH) {
                                    showSubscriberAlert()
                                }
                            }
                            else -> showSubscriberAlert()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("NewspaperContainerFragment", "Error abriendo periÃ³dico: ${e.message}")
            Toast.makeText(requireContext(), "Error al abrir: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * Unlike the one-shot lookups, this collects cached items continuously. The tint turns red as
     * soon as a matching newspaper entry appears, for example after a download, and gray if none
     * matches. A match here needs only type and date, not a non-empty file path.
     */
    private fun updateDownloadIconColor(printed: Printed) {
        iconJob?.cancel()
        iconJob = lifecycleScope.launch {
            // Every emission logs the whole cache, one debug line per item.
            viewModel.cachedRepository.getCachedItems().collect { items ->
                android.util.Log.d("NewspaperContainerFragment", "Total cached items: ${items.size}")
                items.forEach { item ->
                    android.util.Log.d("NewspaperContainerFragment", "Cached: type=${item.type}, date=${item.date}, title=${item.title}")
                }
                
                val dateFormatted = printed.date.replace("-", "_")
                android.util.Log.d("NewspaperContainerFragment", "Looking for: type=newspaper, date=$dateFormatted")
                
                val isDownloaded = items.any { 
                    it.type == "newspaper" && 
                    it.date == dateFormatted
                }
                
                android.util.Log.d("NewspaperContainerFragment", "PeriÃ³dico ${printed.date} - Descargado: $isDownloaded")
                
                if (isDownloaded) {
                    android.util.Log.d("NewspaperContainerFragment", "Setting icon to RED")
                    binding.btnDownloadIcon.imageTintList = android.content.res.ColorStateList.valueOf(
                        resources.getColor(mx.selvira.durango.R.color.red, null)
                    )
                } else {
                    android.util.Log.d("NewspaperContainerFragment", "Setting icon to GRAY")
                    binding.btnDownloadIcon.imageTintList = android.content.res.ColorStateList.valueOf(
                        resources.getColor(android.R.color.darker_gray, null)
                    )
                }
            }
        }
    }

    /**
     * The user sees only a generic toast, while the message goes to the log under the view model's
     * tag.
     */
    private fun handleError(message: String) {
        Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
        Log.e("NewspaperArchivesViewModel", message)
    }

    private fun toggleLoading(show: Boolean) {
        binding.pbLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Static versions of the two button actions of the sheet; because they sit inside the class,
     * they can write the private subscriberDialog and alreadyTriedLogin.
     */
    companion object {
        /**
         * "Suscribirme" del modal: abre la página de suscripción en el navegador y cierra el modal.
         */
        @JvmStatic
        fun subscribe(fragment: NewspaperContainerFragment, bottomSheet: BottomSheetDialog, view: View) {
            // Same effect as the btnSubscribe listener in showSubscriberAlert.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.diario.example/suscripcion/"))
            fragment.startActivity(intent)
            bottomSheet.dismiss()
            fragment.subscriberDialog = null
        }

        /**
         * "Ya soy suscriptor" del modal: cierra el modal y lleva a la sección de perfil.
         */
        @JvmStatic
        fun dismiss(fragment: NewspaperContainerFragment, bottomSheet: BottomSheetDialog, view: View) {
            // Same steps as the btnAlreadySubscriber listener: record the attempt, close the sheet
            // and switch to profileSection.
            fragment.alreadyTriedLogin = true
            bottomSheet.dismiss()
            fragment.subscriberDialog = null
            val bottomNav = fragment.requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)
            bottomNav?.selectedItemId = R.id.profileSection
        }
    }
}
