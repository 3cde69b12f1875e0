package mx.selvira.durango.presentation.screens.user

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentUserBinding
import mx.selvira.durango.domain.models.User
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.ui.config.ToolbarConfigurator
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beInvisible
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.safeOnClickListener

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment(), ToolbarConfigurator {

    private var _binding: FragmentUserBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val args: UserFragmentArgs by navArgs()

    private val viewModel: UserViewModel by viewModels()

    private var currentUser: User? = null

    override fun configureToolbar(toolbar: MaterialToolbar) {
        // 1. Configuración de la flecha de regreso (Navigation Icon)
        val backIcon = ResourcesCompat.getDrawable(toolbar.resources, R.drawable.ic_back_arrow, null)
        toolbar.navigationIcon = backIcon
        toolbar.navigationIcon?.setTint(ResourcesCompat.getColor(toolbar.resources, R.color.black, null))

        // 2. Colores del Toolbar
        toolbar.setBackgroundColor(ResourcesCompat.getColor(toolbar.resources, R.color.white, null))

        // This cast throws if the toolbar is not a direct child of an AppBarLayout. Flags of 0
        // keep it pinned instead of scrolling away.
        val layoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams
        layoutParams.scrollFlags = 0 // SCROLL_FLAG_NO_SCROLL
        toolbar.layoutParams = layoutParams

        // 3. Acción que se ejecuta al presionar la flecha (Back)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // 4. Configurar Menú (Search)
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.top_app_bar_main_menu)

        // Tintar iconos del menú
        toolbar.menu.forEach { menuItem ->
            menuItem.icon?.setTint(ResourcesCompat.getColor(toolbar.resources, R.color.black, null))
        }

        // Se ignoran los errores al quitar el elemento de búsqueda
        try {
            toolbar.menu.removeItem(R.id.search)
        } catch (e: Exception) {
        }

        // Listener de la actionView de búsqueda, si existe
        try {
            val searchItem = toolbar.menu.findItem(R.id.search)
            searchItem?.actionView?.setOnClickListener {
                // currentDestination is null until the graph has a destination, so the start
                // destination is used instead.
                val targetOrigin = findNavController().currentDestination?.id
                    ?: findNavController().graph.startDestinationId

                val searchNavOptions = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(targetOrigin, false)
                    .build()
                findNavController().navigate(R.id.searchScreen, null, searchNavOptions)
            }
        } catch (e: Exception) {
        }

        // Listener Genérico para Menú
        toolbar.setOnMenuItemClickListener { item ->
            return@setOnMenuItemClickListener when (item.itemId) {
                R.id.search -> {

                    // 1. Intentamos obtener el destino actual de navegación
                    // 2. Si es null, usamos el start destination por defecto.
                    val targetOrigin = findNavController().currentDestination?.id
                        ?: findNavController().graph.startDestinationId

                    // 3. Definimos las opciones: singleTop y popUpTo del destino de origen (no inclusivo)
                    val navOptions = NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setPopUpTo(targetOrigin, false)
                        .build()
                    // 4. Navegamos a la búsqueda
                    findNavController().navigate(R.id.searchScreen, null, navOptions)
                    // Returning true consumes the click; other items return false so they fall
                    // through to default handling.
                    true
                }
                else -> false
            }
        }

        // 5. Ajustes específicos para el Toolbar de la Activity principal
        val mainActivity = activity as? MainActivity
        // The safe cast skips these host tweaks when the fragment is not inside MainActivity.
        val mainToolbarContainerView = mainActivity?.binding?.toolbarContainerView
        mainToolbarContainerView?.apply {
            beVisible()
            setIconCenter(R.drawable.logo_durango)
            hideIconStart()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Primero, configuramos los observadores para que estén listos para recibir datos y acciones.
        setupPaddingBottomBar()
        setupObservers()
        setupListeners()
        // A userId of 0 means no user was passed, so the signed-in user's id is resolved first and
        // then loaded.
        if (args.userId == 0) {
            viewModel.getCurrentUserIdAndLoad()
        } else {
            viewModel.getUserDetail(args.userId)
        }

    }

    private fun handleUI(uiState: UserUIState<User>) {
        // Every non-Loading state hides the loader before it is handled, so an error or logout
        // never leaves it spinning.
        toggleLoading(uiState is UserUIState.Loading)

        when (uiState) {
            is UserUIState.Success -> setupUI(uiState.data)
            is UserUIState.Error -> handleError(uiState.message)
            is UserUIState.LoggedOut -> {
                // A logged-out state sends the user to the profile section instead of showing
                // stale data.
                findNavController().navigate(
                    R.id.action_userSection_to_profileSection,
                    null,
                    null
                )
            }
            else -> { /* Loading ya se maneja */ }
        }
    }

    private fun setupListeners() {
        binding.forceLogout.safeOnClickListener {
            viewModel.forceLogout()
        }
        binding.updateDataLabel.safeOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, "https://www.news-portal.example/loguear/".toUri())
            startActivity(intent)
        }

        // findViewById returns null if the label is absent from this layout, and then no listener
        // is attached.
        binding.membershipInformationLayout.root.findViewById<MaterialTextView>(R.id.newspaperArchiveLabel)?.safeOnClickListener {
            findNavController().navigate(R.id.printedSection, null, null)
       }
    }

    private fun setupPaddingBottomBar(){
        requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation).apply{
            // Posting defers the read until after layout; before the first layout pass the bar's
            // height is still 0 and the spacer would collapse.
            post{
                val bottomHeight = height

                // Cambiar el tamaño del espaciador existente
                val params = binding.spacerBottomUser.layoutParams
                params.height = bottomHeight
                binding.spacerBottomUser.layoutParams = params
            }
        }
    }

    private fun setupObservers(){
        // Collection is tied to the view lifecycle, not the fragment's. It pauses below STARTED
        // and resumes on return, so handleUI never touches a destroyed binding.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleUI)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupUI(user: User){
        currentUser = user

        binding.userText.setText(getString(R.string.user_label, user.id.toString()))
        binding.nameText.setText(user.name)

        // --- INICIO DE DEPURACIÓN ---
        // Agregar un log para verificar esto en el Logcat
        Log.d("UserFragment", "setupUI - URL Archivo Digital: ${user.urlArchivoDigital}")
        // --- FIN DE DEPURACIÓN ---

        if(user.isSubscriber){
            with(binding.membershipInformationContainer) {
                this.beVisible()
            }

            with(binding.membershipInformationDividerOne){
                this.beVisible()
            }

            binding.membershipInformationLayout.subscriberNumberText.text = user.subscriberNumber

            with(binding.membershipInformationLayout.newspaperArchiveLabel) {
                // The archive link is shown only when the subscriber has this access flag;
                // otherwise it is gone and takes no space.
                if(user.hasAccessH){
                    this.isVisible = true
                }else{
                    this.isVisible = false
                }

            }
        }else{
            // Invisible rather than gone keeps the space these views occupy, so the layout below
            // does not shift.
            binding.membershipInformationLayout.root.beInvisible()
            binding.membershipInformationDividerOne.beInvisible()
        }


    }

    private fun toggleLoading(isLoading: Boolean){
        if(isLoading){
            binding.userLoader.beVisible()
        }else{
            binding.userLoader.beGone()
        }
    }

    private fun handleError(message: String?){
        Log.d("UserFragment","Error: $message")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be collected while the fragment itself
        // stays on the back stack.
        _binding = null
    }
}
