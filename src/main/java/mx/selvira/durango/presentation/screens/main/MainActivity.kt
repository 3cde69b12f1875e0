package mx.selvira.durango.presentation.screens.main

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mx.selvira.durango.R
import mx.selvira.durango.data.repositories.push.PushNotificationRepository
import mx.selvira.durango.databinding.ActivityMainBinding
import mx.selvira.durango.domain.usecases.push.RegisterDeviceUseCase
import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase
import mx.selvira.durango.presentation.screens.cover.CoverSharedViewModel
import mx.selvira.durango.presentation.screens.sections.SectionActivity
import mx.selvira.durango.presentation.screens.side.SideNavigationFragment
import mx.selvira.durango.presentation.screens.side.SideNavigationItemClickListener
import mx.selvira.durango.presentation.screens.side.adapters.NavigationItem
import mx.selvira.durango.presentation.screens.side.adapters.NavigationType
import mx.selvira.durango.presentation.ui.config.ToolbarConfigurator
import mx.selvira.durango.utils.AdMobManager
import mx.selvira.durango.utils.DeviceTokenHelper
import mx.selvira.durango.utils.FCMTokenManager
import mx.selvira.durango.utils.TopicSubscriptionManager
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.dp
import mx.selvira.durango.utils.EMPTY
import androidx.activity.viewModels

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), SideNavigationItemClickListener {
    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController

    // TODO: Scene - USE CASE - Verify Session
    @Inject
    lateinit var sessionExistsUseCase: SessionExistsUseCase

    @Inject
    lateinit var registerDeviceUseCase: RegisterDeviceUseCase

    @Inject
    lateinit var pushNotificationRepository: PushNotificationRepository

    @Inject
    lateinit var fcmTokenManager: FCMTokenManager

    @Inject
    lateinit var topicSubscriptionManager: TopicSubscriptionManager

    //TODO: Google Ads
    @Inject
    lateinit var adMobManager: AdMobManager

    @Inject
    lateinit var deviceTokenHelper: DeviceTokenHelper

    private val defaultBehavior = AppBarLayout.ScrollingViewBehavior()
    private var isOverlayEnabled: Boolean = false
    private var drawerToggle: ActionBarDrawerToggle? = null

    // ShareViewModel para comunicación con Cover Fragment
    private val sharedViewModel: CoverSharedViewModel by viewModels()
    private var shouldLoadCover = false
    private var hasPendingNavigation = false
    private var presentationScreen: View? = null
    private var isPresentationScreenShown = false
    private var isPresentationMode = false // Controlar el modo de presentación

    // Flag para evitar que se reconfigure el toolbar al reanudar un fragment
    var suppressToolbarOnResume: Boolean = false

    // Configuración de presentaciones
    private val PRESENTATION_DURATION = 3000L


    // Launcher for requesting the notification permission (Android 13+)
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onNotificationPermissionResult(isGranted)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Ocultar contenido principal inicialmente
        hideMainContent()

        // Inicializar AdMob
        MobileAds.initialize(this) { initializationStatus ->
            onMobileAdsInitialized(initializationStatus)
        }

        // This must run before setupBottomNavigation and setupBackPressedHandling, because both
        // read the lateinit navController.
        setupNavHostFragment()
        setupEdgeToEdge()
        setupSideNavigationFragment()
        setupBottomNavigation()
        setupBackPressedHandling()
        checkNotificationPermission()

        // Observar cuando se han cargado las noticias
        sharedViewModel.notesLoaded.observe(this) { notesLoaded ->
            if (notesLoaded && shouldLoadCover) {
            }
        }

        // Configurar pantalla de presentación
        setupPresentationScreen()

        // Precargar anuncios para que estén listos
        lifecycleScope.launch {
            try {
                // Only the first emission is taken. A null user counts as not hasLessPub, so ads
                // are loaded. Exceptions are swallowed, and AdMobManager keeps whatever hasLessPub
                // state it already had.
                val user = sessionExistsUseCase().first()
                val hasLessPub = user?.hasLessPub ?: false
                adMobManager.hasLessPub = hasLessPub

                if (!hasLessPub) {
                    adMobManager.loadInterstitialAd()
                    adMobManager.preloadCoverAds()
                    delay(1000)
                }
            } catch (e: Exception) {
            }
        }

        // Mostrar anuncio interstitial después de la presentación
        binding.root.postDelayed({
            // This fires 3000 ms after onCreate whether or not the preload coroutine above has
            // finished.
            showInterstitialAdOverPresentation()
        }, PRESENTATION_DURATION)

        checkForPendingNavigation()
        showDeviceInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Verificar si hay navegación pendiente
    private fun checkForPendingNavigation() {
        // A missing "note_id" reads as -1, so both a true flag and a positive id are needed to
        // mark navigation as pending.
        val navigateToNote = intent.getBooleanExtra("navigate_to_note", false)
        val noteId = intent.getLongExtra("note_id", -1L)

        if (navigateToNote && noteId > 0) {
            hasPendingNavigation = true
        }
    }

    // Permitir la carga del portal y procesar la navegación pendiente
    private fun allowCoverToLoad() {
        shouldLoadCover = true
        binding.root.postDelayed({
            if (hasPendingNavigation) {
                handlePushIntent(intent)
            }
        }, 500)
    }

    // Configurar pantalla de presentación
    private fun setupPresentationScreen() {
        // Cargar el layout de presentación
        val inflater = layoutInflater
        // With a null root, the layout params of the XML root are dropped. addView then gives the
        // overlay the parent's default params and makes it the last child of binding.root.
        val presentationView = inflater.inflate(R.layout.activity_presentation_screen, null)

        // Agregar la pantalla de presentación al contenedor principal
        presentationView?.let {
            presentationScreen = it
            binding.root.addView(it)
            isPresentationScreenShown = true
        }
    }

    // Ocultar contenido principal
    private fun hideMainContent() {
        // While this flag is true, onBottomNavDestinationChanged does nothing, so destination
        // changes cannot make the bottom navigation visible behind the overlay.
        isPresentationMode = true

        // Ocultar todos los elementos principales
        binding.navHostFragment.visibility = View.GONE
        // The binding field is nullable because this view is not present in every layout variant.
        // Every access goes through ?.
        binding.bottomNavigation?.visibility = View.GONE
        binding.appBarLayout.visibility = View.GONE

        // Deshabilitar drawer
        binding.drawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    // Mostrar contenido principal
    private fun showMainContent() {
        isPresentationMode = false

        binding.navHostFragment.visibility = View.VISIBLE
        binding.bottomNavigation?.visibility =
            if (navController.currentDestination?.id == R.id.noteDetail) View.GONE else View.VISIBLE
        binding.appBarLayout.visibility = View.VISIBLE

        // Habilitar drawer
        binding.drawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    // Manejar la navegación pendiente después del anuncio
    private fun handlePendingNavigationAfterAd() {
        // Esperar un poco para que la transición del anuncio se complete
        binding.root.postDelayed({
            if (hasPendingNavigation) {
                handlePushIntent(intent)
            }
        }, 500)
    }

    // Remover pantalla de presentación
    private fun removePresentationScreen() {
        // This is a no-op once the overlay is gone, so showMainContent runs at most once per
        // overlay.
        presentationScreen?.let {
            binding.root.removeView(it)
            presentationScreen = null
            isPresentationScreenShown = false

            // Mostrar contenido principal después de remover la presentación
            showMainContent()
        }
    }

    private fun onMobileAdsInitialized(initializationStatus: InitializationStatus) {
        // AdMob inicializado
    }

    // Mostrar anuncios sobre la pantalla de presentación
    private fun showInterstitialAdOverPresentation() {
        // The presentation overlay is removed and the main content is shown only from this
        // callback. After that, the next interstitial is loaded and any pending push navigation
        // runs 500 ms later.
        adMobManager.showInterstitialAd(this) {
            // 1. Marcar que el anuncio ya se mostró
            isAdShown = true

            // 2. Remover pantalla de presentación y mostrar contenido principal
            removePresentationScreen()

            // 3. Recargar anuncio
            adMobManager.loadInterstitialAd()

            // 4. Manejar navegación pendiente después del anuncio
            handlePendingNavigationAfterAd()
        }
    }

    // Variable para controlar si el anuncio ya se mostró
    private var isAdShown = false


    // Enlarge the cover section icon to the desired width/height
    private fun enlargeCoverSectionIcon() {
        val bottomNavigationView = binding.bottomNavigation ?: return
        try {
            // bottomNavigationView.getChildAt(0) es un ViewGroup
            val menuChild = bottomNavigationView.getChildAt(0) as? ViewGroup
            if (menuChild != null && menuChild.childCount > 0) {
                // Normalmente, el primer hijo del menú es un ViewGroup que contiene los items
                val itemsWrapper = menuChild.getChildAt(0) as? ViewGroup
                if (itemsWrapper != null) {
                    // Every ImageView under this item is resized, not just the first: the early
                    // return only ends the branch at an ImageView, and the loop in the parent goes
                    // on to its siblings.
                    findAndEnlargeImageView(itemsWrapper, 40)
                }
            }
        } catch (e: Exception) {
            Log.e("MainActivity", "Error finding and enlarging icon: ${e.message}", e)
        }
    }

    // Recorre recursivamente children en busca de un ImageView y aplica tamaño
    private fun findAndEnlargeImageView(view: View, sizeInDp: Int) {
        if (view is ImageView) {
            // apply size
            val params = view.layoutParams
            params.width = sizeInDp.dp
            params.height = sizeInDp.dp
            view.layoutParams = params
            view.scaleType = ImageView.ScaleType.FIT_CENTER
            // optional: reduce padding to avoid visual offsets
            view.setPadding(0, 0, 0, 0)
            if (params is ViewGroup.MarginLayoutParams) {
                params.leftMargin = 0
                params.rightMargin = 0
                // The negative top margin shifts the enlarged icon 3 dp upward.
                params.topMargin = -(3.dp)
                params.bottomMargin = 0
                view.layoutParams = params
            }
            Log.d("MainActivity", "ImageView enlarged to ${sizeInDp.dp}px")
            return
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                findAndEnlargeImageView(child, sizeInDp)
            }
        }
    }


    private fun setupSideNavigationFragment() {
        if (supportFragmentManager.findFragmentById(R.id.drawer_fragment_container) != null) return
        val sideNavigationFragment = SideNavigationFragment()

        // Usa supportFragmentManager para la clase 'Activity'
        supportFragmentManager.beginTransaction()
            .add(R.id.drawer_fragment_container, sideNavigationFragment)
            .commit()
    }

    private fun setupEdgeToEdge() {
        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { view, insets ->
            applyEdgeToEdgeInsets(view, insets)
        }
    }

    private fun applyEdgeToEdgeInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The bottom inset is left at 0 so content extends under the navigation bar. Insets are
        // returned unconsumed so child views still receive them.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)
        return insets
    }

    private fun setupNavHostFragment() {
        // The layout must contain a NavHostFragment with this id. Otherwise the cast throws during
        // onCreate.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // false means only direct children of the nav host (the destination fragments) trigger
        // toolbar setup, not fragments nested inside them.
        navHostFragment.childFragmentManager.registerFragmentLifecycleCallbacks(
            object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(
                    fm: FragmentManager,
                    f: Fragment
                ) {
                    // While this public flag is true, no resumed fragment reconfigures the
                    // toolbar, including the default one.
                    if (suppressToolbarOnResume) {
                        // Saltamos la reconfiguración del toolbar
                        return
                    }

                    // Fragments implementing ToolbarConfigurator own the toolbar. Every other
                    // destination gets the default toolbar on each resume.
                    if (f is ToolbarConfigurator) {
                        f.configureToolbar(binding.topAppBar)
                    } else {
                        applyDefaultToolbar()
                    }
                }
            },
            false
        )
    }

    // Función principal para aplicar el toolbar por defecto

    fun applyDefaultToolbar() {
        // Primero, aseguramos que toolbarContainer esté visible
        binding.toolbarContainerView.beVisible()

        // Configuración del toolbarContainer
        binding.toolbarContainerView.setIconCenter(R.drawable.logo_durango)

        binding.toolbarContainerView.setIconStart(R.drawable.ic_menu) {
            // Abrir el drawer usando la referencia en MainActivity (androidx.drawerlayout.widget.DrawerLayout)
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        // Ahora configuro el MainMaterialToolbar (este ES necesario)
        val toolbar = binding.topAppBar

        // Configurar visualmente el toolbar
        toolbar.title = String.EMPTY
        toolbar.setBackgroundColor(
            ResourcesCompat.getColor(
                toolbar.resources,
                R.color.white,
                null
            )
        )
        toolbar.setTitleTextColor(
            ResourcesCompat.getColor(
                toolbar.resources,
                R.color.black,
                null
            )
        )

        // Limpiar cualquier ícono de navegación
        toolbar.navigationIcon = null

        // Cargar el menú
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.top_app_bar_main_menu)

        // Aplicar tint a los iconos del menú
        for (i in 0 until toolbar.menu.size()) {
            toolbar.menu.getItem(i).icon?.setTint(
                ResourcesCompat.getColor(toolbar.resources, R.color.black, null)
            )
        }

        // Configurar el click listener para el ícono de búsqueda en el menú
        try {
            // Only a search item with an action view uses this listener. A plain icon item is
            // handled by onToolbarMenuItemClick, which navigates the same way.
            toolbar.menu.findItem(R.id.search)?.actionView?.setOnClickListener { v ->
                onToolbarSearchClick(v)
            }
        } catch (_: Exception) {
        }

        // Flags de scroll del toolbar
        val lp = toolbar.layoutParams as AppBarLayout.LayoutParams
        // The toolbar scrolls away with the content, reappears on any downward scroll, and snaps
        // to fully shown or fully hidden.
        lp.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        toolbar.layoutParams = lp
        // Configurar el toggle del drawer
        val toggle = ActionBarDrawerToggle(
            this,                   // Context
            binding.drawerLayout,   // DrawerLayout
            toolbar,                // Toolbar
            R.string.navigation_drawer_open,  // Open drawer description
            R.string.navigation_drawer_close  // Close drawer description
        )
        drawerToggle?.let { binding.drawerLayout.removeDrawerListener(it) }
        drawerToggle = toggle
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        toggle.drawerArrowDrawable.color = ResourcesCompat.getColor(toolbar.resources, R.color.black, null)

        // Mantener nulo el navigation icon en el toolbar (el toolbarContainer se encarga del icono de inicio)
        toolbar.navigationIcon = null

        // Configuro el item click sólo para los items del menú
        toolbar.setOnMenuItemClickListener { item ->
            onToolbarMenuItemClick(item)
        }

        // Aseguro que el color del appBarLayout sea el correcto
        binding.appBarLayout.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                null
            )
        )
    }

    private fun onToolbarSearchClick(v: View) {
        // Navegar al fragmento de búsqueda desde el icono de búsqueda del toolbar,
        // haciendo pop del back stack hasta la pantalla actual.
        val popToId = navController.currentDestination?.id ?: navController.graph.startDestinationId
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(popToId, false)
            .build()
        // Usar la acción que navega directamente a la pantalla de búsqueda
        navController.navigate(R.id.searchScreen, null, options)
    }

    // ============================================================================
// CONFIGURACIÓN DE BOTTOM NAVIGATION
// ============================================================================
    private fun setupBottomNavigation() {
        // Escalar el icono de la section Cover antes de enlazar el listener
        binding.bottomNavigation?.post {
            // Posting defers the resize until the bottom navigation has built its item views.
            enlargeCoverIconSafely()
        }

        // Configurar el listener para la navegación
        binding.bottomNavigation?.setOnItemSelectedListener { item ->
            onBottomNavItemSelected(item)
        }

        // Configurar el listener para cambios de destino
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            onBottomNavDestinationChanged(navController, destination, arguments)
        }
    }

    private fun enlargeCoverIconSafely() {
        try {
            enlargeCoverSectionIcon()
        } catch (e: Exception) {
            Log.e("MainActivity", "Error escalando icono SD", e)
        }
    }

    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        // Lógica especial para coverSection
        if (itemId == R.id.coverSection) {
            val currentDest = navController.currentDestination
            // Tapping cover while already on cover does nothing, but the event is still consumed.
            if (currentDest?.id != R.id.coverSection) {
                // Intentar navegar al coverSection si ya existe en el back stack
                var navigated = false
                try {
                    // popBackStack returns false when coverSection is not on the back stack, and
                    // then it is navigated to directly.
                    navigated = navController.popBackStack(R.id.coverSection, false)
                } catch (e: Exception) {
                    navigated = false
                }

                if (!navigated) {
                    // Navegación directa al coverSection
                    val options = NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .build()
                    navController.navigate(R.id.coverSection, null, options)
                }
            }
            return true // Evento consumido aquí
        }

        // Para el resto de ítems
        val popToId = navController.graph.startDestinationId
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(popToId, false)
            .build()

        navController.navigate(itemId, null, options)
        return true
    }

    private fun onBottomNavDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (isPresentationMode) return

        // Si vamos a cover section, expandir el app bar
        if (destination.id == R.id.coverSection) {
            binding.appBarLayout.setExpanded(true, true)
        }

        // Manejar visibilidad del bottom navigation
        if (destination.id == R.id.noteDetail) {
            // Ocultar bottom navigation en detalle de note
            binding.bottomNavigation?.beGone()
        } else {
            // Mostrar en otros destinos
            binding.bottomNavigation?.beVisible()
        }
    }



    // FUNCIÓN para manejar clicks del menú (ÍCONOS con tint)
    private fun onToolbarMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            // Navegar al fragmento de búsqueda haciendo pop del back stack hasta el destino actual
            val popToId = navController.currentDestination?.id ?: navController.graph.startDestinationId
            val options = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(popToId, false)
                .build()
            navController.navigate(R.id.searchScreen, null, options)
            return true
        }

        return false
    }

    private fun setupBackPressedHandling() {
        // The callback is always enabled, so the activity only finishes from coverSection. An
        // empty back stack elsewhere leads to cover first.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentDest = navController.currentDestination
                if (currentDest?.id == R.id.coverSection) {
                    finish()
                    return
                }
                val popped = navController.popBackStack()
                if (!popped) {
                    // Si no hay nada en el back stack, mostrar coverSection
                    val options = NavOptions.Builder().setLaunchSingleTop(true).build()
                    navController.navigate(R.id.coverSection, null, options)
                }
            }
        })
    }

    /**
     * Requests the POST_NOTIFICATIONS permission on Android 13+ if not granted.
     * If granted, initializes FCM subscription. If denied, keeps local app notifications disabled.
     */
    private fun checkNotificationPermission() {
        // The runtime POST_NOTIFICATIONS permission exists only from API 33 (TIRAMISU).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            when {
                ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED -> {
                    // Already granted → initialize FCM and subscriptions
                    initializeFCM()
                }
                // The rationale branch and the else branch both launch the same request.
                shouldShowRequestPermissionRationale(permission) -> {
                    // Optionally explain why the permission is needed here.
                    // Then request again.
                    requestPermissionLauncher.launch(permission)
                }
                else -> {
                    // First ask or permanently denied. Ask once.
                    requestPermissionLauncher.launch(permission)
                }
            }
        } else {
            // Pre-Android 13 doesn't need runtime permission → initialize FCM
            initializeFCM()
        }
    }

    /**
     * initializeFCM runs on every path: granted, granted with an error, and denied. Only the
     * granted path subscribes to the news topic.
     */
    private fun onNotificationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            lifecycleScope.launch {
                try {
                    pushNotificationRepository.setNotificationsEnabled(true)
                    topicSubscriptionManager.subscribeToNews { /* success or error */ }
                    initializeFCM()
                } catch (e: Exception) {
                    initializeFCM()
                }
            }
        } else {
            // Permission denied → ensure we do NOT subscribe to topics
            lifecycleScope.launch {
                try {
                    pushNotificationRepository.setNotificationsEnabled(false)
                } catch (e: Exception) {
                    // Log the error if desired
                }
            }
            // Optionally inform the user why notifications are not available.
            initializeFCM()
        }
    }

    fun initializeFCM() {
        lifecycleScope.launch {
            try {
                // Ensure local state includes system permission info (idempotent)
                val permissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ContextCompat.checkSelfPermission(
                        this@MainActivity,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                } else true

                // If the local state cannot be initialized, the token fetch and device
                // registration are skipped entirely.
                pushNotificationRepository.initializeNotificationState(permissionGranted)
            } catch (e: Exception) {
                // Log the error if needed
                return@launch
            }

            try {
                // The callback is not a suspend context, so registration starts a new coroutine
                // each time a token is delivered.
                fcmTokenManager.getFCMToken { token ->
                    // Registrar el dispositivo una vez obtenido el token
                    lifecycleScope.launch {
                        try {
                            registerDeviceUseCase()
                                .catch { /* handle error if needed */ }
                                .collect { /* device registered */ }
                        } catch (e: Exception) {
                            // Log the error if needed
                        }
                    }
                }
            } catch (e: Exception) {
                // Log the error if needed
            }
        }

    }

    private fun loadInterstitialAd() {
        // Load interstitial ad in background to be ready for showing when needed
        adMobManager.loadInterstitialAd()
    }

    private fun showDeviceInfo() {
        deviceTokenHelper.printAllDeviceInfo()
    }

    override fun onNavigationItemClick(item: NavigationItem?) {
        // Si el item es null, simplemente cierra el drawer y sal de la función.
        if (item == null) {
            binding.drawerLayout.closeDrawers()
            return
        }

        when (item) {
            is NavigationItem.SimpleItem -> {
                // Intercept the cover item (id == -100) and navigate to the cover fragment instead of opening SectionActivity
                if (item.id == -100) {
                    // Try to pop back to the existing coverSection in the nav graph
                    var popped = false
                    popped = try {
                        navController.popBackStack(R.id.coverSection, false)
                    } catch (e: Exception) {
                        false
                    }

                    if (!popped) {
                        val options = NavOptions.Builder()
                            .setLaunchSingleTop(true)
                            .build()
                        navController.navigate(R.id.coverSection, null, options)
                    }

                    binding.drawerLayout.closeDrawers()
                    return
                }

                // Si el ítem es de tipo SimpleItem, procede con la lógica normal
                val navigationItemId = when {
                    // Id 11 always maps to 4, whatever its type. Other items map by type through
                    // getSectionDestination.
                    item.id == 11 -> 4 // id 11 → navigationItemId 4
                    else -> getSectionDestination(item.type)
                }

                // Navegación de secciones
                val intent = Intent(this, SectionActivity::class.java).apply {
                    putExtra("extra_navigation_item_id", navigationItemId)
                    putExtra("extra_section_name", item.title)
                    putExtra("extra_section_id", item.id)
                }
                startActivity(intent)
            }

            is NavigationItem.ButtonItem -> {
                // Manejar acciones de botones
                Toast.makeText(this, item.title.toString(), Toast.LENGTH_SHORT).show()
            }

            is NavigationItem.ExternalLinkItem -> {
                // Abrir enlace externo en navegador (URL vacía si no hay).
                openLink(item.url ?: "")
            }

            else -> return
        }

        // Asegura que el drawer se cierra después de procesar el ítem.
        binding.drawerLayout.closeDrawers()
    }
    /**
     * SECTION maps to 1, MINUTE_BY_MINUTE to 2 and SIGLO_TV to 3. Any other type maps to -1, and
     * the value is passed on as "extra_navigation_item_id".
     */
    private fun getSectionDestination(sectionType: NavigationType): Int {
        return when (sectionType) {
            NavigationType.SECTION -> 1
            NavigationType.MINUTE_BY_MINUTE -> 2
            NavigationType.SIGLO_TV -> 3
            else -> -1 // O algún valor por defecto
        }
    }


    private fun openLink(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Si no hay una app de navegador para manejar la URL, mostrar un error amigable.
            Toast.makeText(this, "No hay navegador disponible", Toast.LENGTH_SHORT).show()
        }
    }

    fun setContentBehindAppBar(isOverlayEnabled: Boolean) {
        // Repeated calls with the same value change nothing. Because the field starts false, a
        // first call with false keeps the layout's own behavior.
        if (isOverlayEnabled == this.isOverlayEnabled) return
        this.isOverlayEnabled = isOverlayEnabled

        val navHostFragment = binding.navHostFragment
        val params = navHostFragment.layoutParams as CoordinatorLayout.LayoutParams
        if (isOverlayEnabled) {
            // El contenido se dibuja detrás del app bar
            params.behavior = null
            params.topMargin = 0
            navHostFragment.layoutParams = params
            val appBarLayout = binding.appBarLayout
            appBarLayout.bringToFront()
            appBarLayout.elevation = 4.dp.toFloat()
            return
        }
        // The same ScrollingViewBehavior instance is reattached each time overlay mode is turned
        // off.
        params.behavior = defaultBehavior
        params.topMargin = 0
        navHostFragment.layoutParams = params
    }


    // ============================================================================
    // CLICKS EN NOTIFICACIONES CON APP EN BACKGROUND
// ============================================================================

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // CRÍTICO: Siempre actualizar el intent
        setIntent(intent)

        // Si la presentación ya no está visible, procesar inmediatamente
        if (!isPresentationScreenShown) {
            // While the overlay is shown, handling is left to the ad callback through the pending
            // flag.
            intent?.let { handlePushIntent(it) }
        } else {
            // Marcar como pendiente
            hasPendingNavigation = true
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the cold start while the presentation overlay is
        // still up, so navigation can happen behind the overlay. Repeat handling is avoided only
        // because handlePushIntent removes the extras it acts on.
        binding.root.postDelayed({
            handlePushIntent(intent)
        }, 300)

        // This only sets the flag. It is looser than checkForPendingNavigation and reacts to the
        // mere presence of any of these keys.
        checkForBackgroundNotifications()
    }

// Verificar notificaciones en background

    private fun checkForBackgroundNotifications() {
        val currentIntent = getIntent()
        val hasNoticiaId = currentIntent?.hasExtra("navigate_to_note") == true ||
                currentIntent?.hasExtra("note_id") == true
        val hasTopic = currentIntent?.hasExtra("noticia_id") == true ||
                currentIntent?.hasExtra("topic") == true

        if (hasNoticiaId || hasTopic) {
            hasPendingNavigation = true
        }
    }

    private fun handlePushIntent(intent: Intent) {
        // --- 1) Si la notificación pide abrir la búsqueda, navegar directamente a searchScreen
        val openSearch = intent.getBooleanExtra("open_search", false)
        val navigateToSearch = intent.getBooleanExtra("navigate_to_search", false)

        if (openSearch || navigateToSearch) {
            val startDestination = navController.graph.startDestinationId
            val options = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(startDestination, false)
                .build()

            navController.navigate(R.id.searchScreen, null, options)

            // Limpiar extras para evitar re-procesado
            intent.removeExtra("open_search")
            intent.removeExtra("navigate_to_search")

            hasPendingNavigation = false
            return
        }

        // --- 2) Navegar a nota si hay noteId o noticia_id
        val navigateToNote = intent.getBooleanExtra("navigate_to_note", false)
        // getLongExtra returns the -1 default when the extra was stored as a String. pushNoticiaId
        // covers that case by parsing "noticia_id", then "note_id", then "id", falling through
        // when a value is missing or not a number.
        var noteId = intent.getLongExtra("note_id", -1L)
        val section = intent.getStringExtra("section") ?: ""
        val sourceActivity = intent.getStringExtra("source_activity") ?: ""
        val sourceFragment = intent.getStringExtra("source_fragment") ?: ""

        val pushNoticiaId = intent.getStringExtra("noticia_id")?.toLongOrNull()
            ?: intent.getStringExtra("note_id")?.toLongOrNull()
            ?: intent.getStringExtra("id")?.toLongOrNull()

        intent.getStringExtra("topic")

        // Example: with no long "note_id" and "noticia_id" = "123", noteId becomes 123.
        if (noteId <= 0 && pushNoticiaId != null && pushNoticiaId > 0) {
            // Usar el id recibido como texto si no llegó uno numérico
            noteId = pushNoticiaId
        }

        // Si hay extras para navegar a una nota
        if (navigateToNote && noteId > 0) {
            val bundle = Bundle().apply {
                putLong("noteId", noteId)
                putString("section", section)
                putString("source_activity", if (sourceActivity.isNotEmpty()) sourceActivity else "FirebaseBackground")
                putString("source_fragment", sourceFragment)
            }

            // The note graph is opened fresh, without restoring any saved state it had.
            val options = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setRestoreState(false)
                .build()

            // A failed navigate is swallowed, but the extras are still removed and the pending
            // flag is cleared, so the navigation is not retried.
            try {
                navController.navigate(R.id.note_graph, bundle, options)
            } catch (_: Exception) {
            }

            intent.removeExtra("navigate_to_note")
            intent.removeExtra("note_id")
            intent.removeExtra("noticia_id")
            intent.removeExtra("section")
            intent.removeExtra("source_activity")
            intent.removeExtra("source_fragment")
            intent.removeExtra("timestamp")

            hasPendingNavigation = false
            return
        }

        // Si solo hay un id de noticia (fallback), abrir note_graph
        if (noteId > 0) {
            val bundle = Bundle().apply {
                putLong("noteId", noteId)
                putString("section", "")
                putString("source_activity", "FirebaseBackground")
                putString("source_fragment", "")
            }

            val options = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setRestoreState(false)
                .build()

            try {
                navController.navigate(R.id.note_graph, bundle, options)
            } catch (_: Exception) {
            }

            intent.removeExtra("noticia_id")
            intent.removeExtra("note_id")
            intent.removeExtra("id")
            intent.removeExtra("topic")

            hasPendingNavigation = false
            return
        }
    }

}
