/*
 * Signs a user in with email and password or with a Google credential, then opens the user
 * section. Clicks go through companion functions that read the views and call
 * LoginViewModel.login. The view model's uiState flow, collected while the view is at least
 * STARTED, drives the loading indicator, navigation on Success and the error dialog for both error
 * states. The binding exists only between onCreateView and onDestroyView, and listeners, observers
 * and the posted bottom-bar adjustment all read it inside that window. Recovery, registration and
 * terms links open outside the app through ACTION_VIEW.
 */
package mx.selvira.durango.presentation.screens.login

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.android.material.bottomnavigation.BottomNavigationView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import mx.selvira.durango.R
import mx.selvira.durango.data.manager.GoogleCredentialManager
import mx.selvira.durango.databinding.FragmentLoginBinding
import mx.selvira.durango.domain.models.login.LoginRequest
import mx.selvira.durango.utils.Constants
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible

/**
 * Inicio de sesión con correo y contraseña o con Google. Al entrar, abre la cuenta del usuario.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    companion object {
        private const val TAG = "LoginFragment"

        // ---------------------- Clicks (also the targets of the Java listeners) ----------------------

        // Botón "Iniciar sesión"
        @JvmStatic
        fun onSignInClicked(fragment: LoginFragment, binding: FragmentLoginBinding, view: View) {
            // The email is trimmed and the password is not, so spaces in a password are sent as
            // typed. Empty fields become empty strings and reach the view model without a check
            // here.
            val email = binding.userTextInput.text?.toString()?.trim().orEmpty()
            val password = binding.passwordTextInput.text?.toString().orEmpty()

            fragment.viewModel.login(
                LoginRequest.EmailPassword(LoginConstants.EMAIL_PASSWORD_TYPE, email, password)
            )
        }

        /**
         * Botón "Iniciar sesión con Google": the account's email and ID token go to the login; an
         * unknown account is registered by the use case.
         */
        @JvmStatic
        fun onGoogleLoginClick(fragment: LoginFragment, view: View) {
            // Runs in the view lifecycle scope, so destroying the view cancels a sign-in still
            // waiting on the account picker.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // Suspends while the picker is shown; the chosen account's id and ID token
                    // become the Google login request.
                    val credential = fragment.googleCredentialManager.signIn()
                    fragment.viewModel.login(
                        LoginRequest.Google(LoginConstants.GOOGLE_TYPE, credential.id, credential.idToken)
                    )
                } catch (e: GetCredentialCancellationException) {
                    // The user closed the account picker.
                    Log.d(TAG, "Google sign-in cancelled")
                } catch (e: GetCredentialException) {
                    // The dialog shows the exception's message, or a fixed text when it has none.
                    Log.e(TAG, "Google sign-in failed", e)
                    fragment.showErrorDialog(e.message ?: "Google sign-in failed")
                } catch (e: GoogleIdTokenParsingException) {
                    Log.e(TAG, "Invalid Google ID token", e)
                    fragment.showErrorDialog(e.message ?: "Invalid Google token")
                }
            }
        }

        // Olvidé mi contraseña, registro y términos: se abren en el navegador
        @JvmStatic
        fun onOptionClick(fragment: LoginFragment, view: View) {
            // Any view other than the two labels, such as serviceConditions, opens the terms of
            // service.
            val url = when (view.id) {
                R.id.forgotPasswordLabel -> Constants.RECOVERY_URL
                R.id.registerHereLabel -> Constants.REGISTER_URL
                else -> Constants.TERMS_OF_SERVICE_URL
            }
            fragment.openUrl(url)
        }

        // "Reintentar" closes the error dialog so the user can correct the data and try again.
        @JvmStatic
        fun onRetryDialogClick(fragment: LoginFragment, dialogInterface: DialogInterface, which: Int) {
            // Only closes the dialog; no login is sent again until the user taps a sign-in button.
            dialogInterface.dismiss()
        }

        // Ajusta el espaciador inferior a la altura del menú inferior
        @JvmStatic
        fun adjustForBottomNavigation(bottomNav: BottomNavigationView, fragment: LoginFragment) {
            // Posted: the view may be gone by the time it runs.
            val binding = fragment._binding ?: return
            // The params are assigned back after the change, because reassigning layoutParams
            // requests a new layout, while changing height alone would not.
            val params = binding.spacerBottomLogin.layoutParams
            params.height = bottomNav.height
            binding.spacerBottomLogin.layoutParams = params
        }
    }

    /**
     * Injected by Hilt when the fragment attaches, before any click can reach onGoogleLoginClick.
     */
    @Inject
    lateinit var googleCredentialManager: GoogleCredentialManager

    private var _binding: FragmentLoginBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the view model and its uiState outlive configuration changes.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The indicator starts hidden and appears only when uiState reports Loading.
        toggleLoading(false)
        setupPaddingBottomBar()
        setupObservers()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupListeners() {
        // The lambdas capture this binding instance, so a click passes the views as they were when
        // listeners were set.
        val binding = binding
        binding.signIn.setOnClickListener { onSignInClicked(this, binding, it) }
        binding.signInGoogle.setOnClickListener { onGoogleLoginClick(this, it) }
        binding.forgotPasswordLabel.setOnClickListener { onOptionClick(this, it) }
        binding.registerHereLabel.setOnClickListener { onOptionClick(this, it) }
        binding.serviceConditions.setOnClickListener { onOptionClick(this, it) }
    }

    private fun setupPaddingBottomBar() {
        // The activity may have no bottom navigation; then nothing is posted and the spacer keeps
        // its layout height.
        val bottomNav = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Deferred until after layout, because the bar's height reads 0 before it is measured.
        bottomNav?.post { adjustForBottomNavigation(bottomNav, this) }
    }

    private fun setupObservers() {
        // uiState has no replay: collection starts here, before any login can be requested.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleUIState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleUIState(state: LoginUIState) {
        // Computed before the when, so every state other than Loading hides the spinner.
        toggleLoading(state is LoginUIState.Loading)
        when (state) {
            is LoginUIState.Loading -> {}
            is LoginUIState.Success -> {
                // The login page leaves the back stack (popUpTo loginScreen inclusive).
                findNavController().navigate(
                    R.id.action_loginScreen_to_userSection,
                    bundleOf("userId" to state.user.id)
                )
            }
            is LoginUIState.ErrorUserNotFound -> showErrorDialog(state.message)
            is LoginUIState.Error -> showErrorDialog(state.message)
        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is detached, which applies to
     * calls from the Google sign-in coroutine too.
     */
    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.action_sign_in)
            .setMessage(message)
            .setPositiveButton(R.string.button_retry) { dialog, which ->
                onRetryDialogClick(this, dialog, which)
            }
            .show()
    }

    /**
     * Reads binding, so it is only valid while the view exists; handleUIState stays inside that
     * window because collection follows the view lifecycle.
     */
    private fun toggleLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingLogin.beVisible()
        } else {
            binding.loadingLogin.beGone()
        }
    }

    /**
     * ActivityNotFoundException is thrown when no installed app handles ACTION_VIEW for the URL;
     * the user then gets a short toast instead.
     */
    private fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "No hay navegador disponible", Toast.LENGTH_SHORT).show()
        }
    }
}
