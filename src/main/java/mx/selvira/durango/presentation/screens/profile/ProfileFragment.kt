/*
 * Shows the profile screen: login or user-name rows depending on the session, a push-notification
 * switch, links to the registration, terms and privacy pages, a report-problem email and a store
 * rating link. Data comes from ProfileViewModel through two flows collected while the view is at
 * least STARTED. uiState drives the login rows, switch toggles and permission requests, and
 * notifications drives the switch once its state is ready. The switch listener is created on the
 * first synchronized state and detached before every programmatic change, so only user taps reach
 * togglePushNotifications. View-bound state is reset in onDestroyView, and the bottom spacer is
 * sized after the bottom navigation bar has been laid out.
 */
package mx.selvira.durango.presentation.screens.profile

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textview.MaterialTextView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentProfileBinding
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.ui.config.ToolbarConfigurator
import mx.selvira.durango.utils.extensions.openLink
import mx.selvira.durango.utils.safeOnClickListener

/**
 * Fragment de perfil
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), ToolbarConfigurator {

    companion object {
        // Targets of ProfileClickListener (kind 0: login label, other: search) and of the
        // bottom-bar padding runnable.
        @JvmStatic
        fun onLoginClick(fragment: ProfileFragment, view: View) = fragment.onLoginClick(view)

        /**
         * Static entry point that forwards to the private onSearchClick, which navigates to the
         * search destination.
         */
        @JvmStatic
        fun onSearchClick(fragment: ProfileFragment, view: View) = fragment.onSearchClick(view)

        /**
         * Static entry point that forwards to applyBottomBarPadding, so the spacer height can be
         * computed from outside the fragment instance.
         */
        @JvmStatic
        fun adjustForBottomNavigation(bottomNav: BottomNavigationView, fragment: ProfileFragment) =
            fragment.applyBottomBarPadding(bottomNav)

        // Click sin acción
        @JvmStatic
        fun onEmptyClick(view: View) {
            // no-op
        }
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is null outside that
     * window.
     */
    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, so it must not be used before
     * onCreateView, after onDestroyView, or from callbacks that outlive the view.
     */
    private val binding get() = _binding!!

    // --- Listener del switch, guardado para re-adjuntarlo tras setear el check programáticamente ---
    private var notificationsListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Becomes true once setupNotificationsSwitchListener has created notificationsListener; the
     * handlers then re-attach that stored instance instead of building a new one.
     */
    private var listenerBound = false

    private val viewModel: ProfileViewModel by viewModels()

    // Launcher para permisos de notificación
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        Log.d("ProfileFragment", "Permission launcher callback - isGranted: $isGranted")
        // The grant or denial is passed to the view model, which decides what the switch shows
        // next; the fragment does not change the switch here.
        viewModel.onPermissionResult(isGranted, requireContext())
    }

    /**
     * Gives the shared toolbar a white background, black text and icons, a fresh main menu and a
     * drawer icon. If the first block throws, the method returns early, so the search click and
     * the drawer icon are not set up.
     */
    override fun configureToolbar(toolbar: MaterialToolbar) {
        try {
            toolbar.title = ""
            toolbar.setBackgroundColor(ResourcesCompat.getColor(toolbar.resources, R.color.white, null))
            toolbar.setTitleTextColor(ResourcesCompat.getColor(toolbar.resources, R.color.black, null))

            toolbar.navigationIcon = null
            toolbar.menu.clear()
            // The menu is cleared before inflating, so repeated calls do not stack duplicate
            // items.
            toolbar.inflateMenu(R.menu.top_app_bar_main_menu)

            // Asegurar que el ícono de búsqueda sea visible
            try {
                val searchItem = toolbar.menu.findItem(R.id.search)
                if (searchItem != null) {
                    searchItem.isVisible = true
                }
            } catch (e: Exception) {
                // ignore
            }

            val iconTint = ResourcesCompat.getColor(toolbar.resources, R.color.black, null)
            for (i in 0 until toolbar.menu.size()) {
                // Items without an icon are skipped by the safe call.
                toolbar.menu.getItem(i).icon?.setTint(iconTint)
            }

        } catch (e: Exception) {
            Log.e("ProfileFragment", "Error configuring toolbar", e)
            return
        }

        // Conectar el click del ícono de búsqueda
        try {
            val searchItem = toolbar.menu.findItem(R.id.search)
            // Only a search item that has an action view gets this click; a plain icon item is not
            // wired here.
            searchItem?.actionView?.setOnClickListener {
                onSearchClick(it)
            }
        } catch (e: Exception) {
            // ignore
        }

        // Icono para abrir el drawer (ícono de menú visible)
        try {
            (activity as? MainActivity)?.binding?.toolbarContainerView?.setIconStart(R.drawable.ic_menu) {
                (activity as? MainActivity)?.binding?.drawerLayout?.open()
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    // Navega a la pantalla de búsqueda
    private fun onSearchClick(view: View) {
        // If nothing is current yet, the graph's start destination is used as the pop-up target.
        val controller = findNavController()
        val destId = controller.currentDestination?.id ?: controller.graph.startDestinationId

        // Popping up to the current destination, non-inclusive, removes anything above it, and
        // single-top stops repeated taps from stacking several search screens.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(destId, inclusive = false)
            .build()

        findNavController().navigate(R.id.searchScreen, null, options)
    }

    // ---------------------- Callback del switch ----------------------
    private fun onNotificationsSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Log.d("ProfileFragment", "Switch clicked - isChecked: $isChecked")
        // Reached only through the stored listener, which is detached during every programmatic
        // isChecked change, so it reflects user taps only.
        viewModel.togglePushNotifications(isChecked, requireContext())
    }

    // Ajusta el espaciador inferior a la altura del menú inferior más los insets
    private fun applyBottomBarPadding(bottomNav: BottomNavigationView) {
        val navHeight = bottomNav.height
        val rootInsets = ViewCompat.getRootWindowInsets(bottomNav)
        val navigationBarsBottom = rootInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        val gestureBottom = rootInsets?.getInsets(WindowInsetsCompat.Type.systemGestures())?.bottom ?: 0
        // Example: a 160 px bar with 48 px navigation-bar and 48 px gesture insets gives a 256 px
        // spacer; missing root insets count as 0.
        val padding = navHeight + navigationBarsBottom + gestureBottom

        val lp = binding.spacerBottomProfile.layoutParams
        lp.height = padding
        // The layout params are assigned back so the view requests a new layout with the new
        // height.
        binding.spacerBottomProfile.layoutParams = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment into the options-menu callbacks below.
        setHasOptionsMenu(true)
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.top_app_bar_main_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The switch listener is removed and the flags reset, so a recreated view binds a fresh
     * listener on its first synchronized state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Limpiar listener y referencia
        binding.notificationsSwitch.setOnCheckedChangeListener(null)
        notificationsListener = null
        listenerBound = false
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Search, navigation, overflow and all toolbar menu icons get the same black tint.
        // mutate() stops the tint from leaking to other users of the same drawables.
        val menuIconTint = Color.BLACK

        menu.findItem(R.id.search)?.icon?.mutate()?.apply {
            setTint(menuIconTint)
        }

        try {
            // findViewById returns null when the activity has no such toolbar; the safe calls then
            // skip all tinting.
            val toolbar = (requireActivity().findViewById<MaterialToolbar>(R.id.top_app_bar))
            toolbar?.navigationIcon?.mutate()?.apply { setTint(menuIconTint) }
            toolbar?.overflowIcon?.mutate()?.apply { setTint(menuIconTint) }

            toolbar?.menu?.let { tm ->
                for (i in 0 until tm.size()) {
                    tm.getItem(i).icon?.mutate()?.apply { setTint(menuIconTint) }
                }
            }
        } catch (e: Exception) {
            Log.e("ProfileFragment", "Error tinting toolbar icons", e)
        }

        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Runs again every time the screen returns to the foreground, so the session and notification
     * state are refreshed after the user comes back from login or system settings.
     */
    override fun onResume() {
        super.onResume()
        Log.d("ProfileFragment", "onResume - validating session and loading notification state")
        viewModel.validateSession()

        viewModel.loadNotifications(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("ProfileFragment", "onViewCreated - Setting up with permission handling")

        // Order matters: the click listeners and observers must exist before the loads, so their
        // results are rendered. The switch listener is deliberately left for the first ready
        // notifications state.
        setupPaddingBottomBar()
        setupListeners()
        setupObservers()

        viewModel.loadNotifications(requireContext())
        viewModel.validateSession()

        // Runs once per view creation, unlike the onResume refresh.
        refreshUserSubscription()
    }

    private fun setupPaddingBottomBar() {
        // 1) desactiva el nested scrolling del contenedor
        binding.containerRoot.isNestedScrollingEnabled = false

        // 2) aplica el padding dinámico según la altura + insets del menú inferior
        val bottomNav = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Posting waits until the bar has been measured; reading height directly here would
        // usually give 0.
        bottomNav?.post {
            applyBottomBarPadding(bottomNav)
        }
    }

    private fun setupObservers() {
        // Observar UI state
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns,
            // and is cancelled with the view lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    handleUiState(uiState)
                }
            }
        }

        // Observar estado de notificaciones combinado
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.notifications.collect { state ->
                    handleNotificationStateChange(state)
                }
            }
        }
    }

    /**
     * Maneja el estado combinado de notificaciones: solo actualizar el switch cuando ready == true y no está cargando.
     * También bindea el listener una sola vez, después del primer sincronizado.
     */
    private fun handleNotificationStateChange(state: NotificationsState) {
        // Intermediate states (not ready or still loading) are ignored, so the switch keeps its
        // previous value until a settled value arrives.
        if (state.ready && !state.loading) {
            // Evita disparar listeners mientras seteas
            binding.notificationsSwitch.setOnCheckedChangeListener(null)

            // 1) Sincroniza el estado REAL antes de escuchar cambios del usuario
            binding.notificationsSwitch.isChecked = state.enabled
            // Ajustar visualmente el Drawable del Switch
            binding.notificationsSwitch.jumpDrawablesToCurrentState()

            // 2) Bindea el listener UNA sola vez (solo después del primer sync)
            if (!listenerBound) {
                // The first settled state creates and attaches the listener; later states only
                // re-attach the stored one.
                setupNotificationsSwitchListener()
            } else {
                // Re-adjunta el listener existente
                binding.notificationsSwitch.setOnCheckedChangeListener(notificationsListener)
            }
        }
    }

    /**
     * Sincroniza el switch con el valor de PushNotificationToggled.
     */
    private fun handleNotificationToggle(toggled: ProfileUiState.PushNotificationToggled) {
        // Detaching first stops this programmatic change from calling togglePushNotifications
        // again and starting a loop.
        binding.notificationsSwitch.setOnCheckedChangeListener(null)
        binding.notificationsSwitch.isChecked = toggled.enabled
        // Ajustar visualmente el Drawable del Switch
        binding.notificationsSwitch.jumpDrawablesToCurrentState()

        if (!listenerBound) {
            setupNotificationsSwitchListener()
        } else {
            binding.notificationsSwitch.setOnCheckedChangeListener(notificationsListener)
        }
    }

    /**
     * Clears the switch while permission is pending, so it shows on only if the view model later
     * confirms.
     */
    private fun handlePermissionRequest() {
        // Asegura que el switch vuelva a desmarcado mientras pedimos permiso
        binding.notificationsSwitch.setOnCheckedChangeListener(null)
        binding.notificationsSwitch.isChecked = false
        // Ajustar visualmente el Drawable del Switch
        binding.notificationsSwitch.jumpDrawablesToCurrentState()

        // POST_NOTIFICATIONS is a runtime permission only from API 33. Older versions report a
        // grant at once, and a launcher failure counts as denial.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } catch (e: Exception) {
                // Si falla el launcher, informar permiso denegado
                viewModel.onPermissionResult(false, requireContext())
            }
        } else {
            // Para versiones < Android 13, simula éxito
            viewModel.onPermissionResult(true, requireContext())
        }

        // Re-adjuntar listener
        if (!listenerBound) {
            // The listener is re-attached after the launch; the permission result itself arrives
            // later through notificationPermissionLauncher.
            setupNotificationsSwitchListener()
        } else {
            binding.notificationsSwitch.setOnCheckedChangeListener(notificationsListener)
        }
    }

    /**
     * Maps each ProfileUiState to the UI; any other subtype is only logged.
     */
    private fun handleUiState(uiState: ProfileUiState) {
        when (uiState) {
            is ProfileUiState.LoggedIn -> {
                val user = uiState.user
                // No user id is passed, so a later tap on the name row navigates with id 0.
                updateProfileButtons(true, user.name, null)

                // findViewById with a safe call leaves the text unchanged if the view is not in
                // the layout.
                binding.root.findViewById<MaterialTextView>(R.id.userText)?.text = user.user
                binding.root.findViewById<MaterialTextView>(R.id.nameText)?.text = user.name
            }
            is ProfileUiState.NotLoggedIn -> {
                updateProfileButtons(false)
            }
            is ProfileUiState.PushNotificationToggled -> {
                handleNotificationToggle(uiState)
            }
            is ProfileUiState.PermissionRequired -> {
                handlePermissionRequest()
            }
            else -> {
                Log.d("ProfileFragment", "Estado no manejado: ${uiState::class.simpleName}")
            }
        }
    }

    /**
     * Storing the instance lets the handlers detach it and re-attach the same object around
     * programmatic changes.
     */
    private fun setupNotificationsSwitchListener() {
        // almacena listener para poder re-adjuntarlo sin recrearlo
        notificationsListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            onNotificationsSwitchChanged(buttonView, isChecked)
        }
        binding.notificationsSwitch.setOnCheckedChangeListener(notificationsListener)
        // Marks the binding as done, so later syncs take the re-attach branch.
        listenerBound = true
    }

    private fun setupListeners() {
        // All links and actions use safeOnClickListener except login, which uses the label's own
        // click setter.
        setupLoginListener()

        binding.createAccountLabel.safeOnClickListener {
            requireContext().openLink("https://www.newspaper.example/registro/")
        }

        binding.termsLabel.safeOnClickListener {
            requireContext().openLink("https://www.newspaper.example/archivos/terminos/")
        }

        binding.privacyPolicyLabel.safeOnClickListener {
            requireContext().openLink("https://www.newspaper.example/archivos/privacidad/")
        }

        binding.reportProblemLabel.safeOnClickListener {
            sendEmailIntent()
        }

        binding.rateAppLabel.safeOnClickListener {
            openPlayStore()
        }

        // NOTA: no adjuntamos el listener aquí — se adjunta en handleNotificationStateChange
        // para evitar loops iniciales. La instalación del listener se hace allí.
    }

    private fun setupLoginListener() {
        // The bound reference resolves to the private onLoginClick, which navigates to the login
        // screen.
        binding.loginLabel.setOnViewClickListener(::onLoginClick)
    }

    private fun sendEmailIntent() {
        try {
            // ACTION_SENDTO with a mailto URI targets only email apps; if none is installed, the
            // exception is logged and nothing else happens.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = "mailto:contact@newspaper.example".toUri()
            }
            startActivity(intent)
        } catch (e: Exception) {
            Log.e("ProfileFragment", "Error al abrir cliente de email", e)
        }
    }

    /**
     * Reads the locally stored user and, if one exists, asks the view model to reload it from the
     * remote source by id. Errors are logged, and the coroutine is cancelled with the view.
     */
    private fun refreshUserSubscription() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val cachedUser = viewModel.getCurrentUser()
                if (cachedUser != null) {
                    Log.d("ProfileFragment", "Refreshing user details for user ID: ${cachedUser.id}")
                    viewModel.refreshUserFromRemote(cachedUser.id)
                } else {
                    Log.d("ProfileFragment", "No user found to refresh")
                }
            } catch (e: Exception) {
                Log.e("ProfileFragment", "Error refreshing user subscription: ${e.message}", e)
            }
        }
    }

    /**
     * Opens the store app through the market scheme. The flags open it as its own document task
     * and keep it out of history.
     */
    private fun openPlayStore() {
        try {
            val playStoreUri = "market://details?id=${requireContext().packageName}".toUri()
            val intent = Intent(Intent.ACTION_VIEW, playStoreUri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            }
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            try {
                val playStoreUri = "https://play.google.com/store/apps/details?id=${requireContext().packageName}".toUri()
                startActivity(Intent(Intent.ACTION_VIEW, playStoreUri))
            } catch (e: Exception) {
                Log.e("ProfileFragment", "Error al abrir Play Store", e)
            }
        } catch (e: Exception) {
            Log.e("ProfileFragment", "Error general al abrir Play Store", e)
        }
    }

    // ---------------------- Navegación a login ----------------------
    private fun onLoginClick(view: View) {
        findNavController().navigate(R.id.action_profileSection_to_loginScreen)
    }

    /**
     * Switches the profile header between the logged-in name row and the login and create-account
     * rows. A null userName shows "Usuario", and each call replaces the name row's click handler.
     */
    private fun updateProfileButtons(
        isLoggedIn: Boolean,
        userName: String? = null,
        userId: Int? = null
    ) {
        if (isLoggedIn) {
            binding.userNameLabel.visibility = View.VISIBLE
            binding.userNameLabel.setLabel(userName ?: "Usuario")
            binding.loginLabel.visibility = View.GONE
            binding.createAccountLabel.visibility = View.GONE

            binding.userNameLabel.setOnViewClickListener { view -> onUserNameClick(userId, view) }
        } else {
            binding.userNameLabel.visibility = View.GONE
            binding.loginLabel.visibility = View.VISIBLE
            binding.createAccountLabel.visibility = View.VISIBLE

            // Resolves to the companion's onEmptyClick, so the hidden name row ignores taps while
            // logged out.
            binding.userNameLabel.setOnViewClickListener(::onEmptyClick)
        }
    }

    private fun onUserNameClick(userId: Int?, view: View) {
        // A null userId becomes 0 before it is passed to the generated navigation action.
        val action = ProfileFragmentDirections.actionProfileSectionToUserSection(userId ?: 0)
        findNavController().navigate(action)
    }

}
