/*
 * Shows a full-screen error state whose icon, title, message and single button all follow from one
 * ErrorType. The type travels through the arguments Bundle as its enum name. newInstance writes
 * it, onCreate reads it back, and onViewCreated maps it to an ErrorScreenConfig and binds the
 * views. The button either runs a callback given to setRetryCallback or navigates up, falling back
 * to the activity's back handling. The callback lives only in a field, not in the arguments.
 */
package mx.selvira.durango.presentation.screens.error

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentErrorBinding
import mx.selvira.durango.utils.safeOnClickListener

class ErrorFragment : Fragment() {

    private var _binding: FragmentErrorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Kept when the fragment was created without arguments.
     */
    private var errorType: ErrorType = ErrorType.UNEXPECTED_ERROR
    private var onRetryCallback: (() -> Unit)? = null

    companion object {
        private const val ARG_ERROR_TYPE = "error_type"

        @JvmStatic
        fun newInstance(errorType: ErrorType): ErrorFragment {
            return ErrorFragment().apply {
                arguments = Bundle().apply {
                    // Stored as the constant's name so onCreate can rebuild it with valueOf.
                    putString(ARG_ERROR_TYPE, errorType.name)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to UNEXPECTED_ERROR, but a name that matches no constant
            // makes valueOf throw IllegalArgumentException.
            val errorTypeName = it.getString(ARG_ERROR_TYPE, ErrorType.UNEXPECTED_ERROR.name)
            errorType = ErrorType.valueOf(errorTypeName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view tree; any
        // binding access after this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupErrorScreen()
    }

    private fun setupErrorScreen() {
        // For example, MAINTENANCE yields the retry text and the RETRY action, while NOT_FOUND
        // yields GO_BACK.
        val errorConfig = getErrorConfig(errorType)
        
        binding.ivErrorIcon.setImageResource(errorConfig.iconRes)
        binding.tvErrorTitle.setText(errorConfig.titleRes)
        binding.tvErrorMessage.setText(errorConfig.messageRes)
        binding.btnErrorAction.setText(errorConfig.buttonTextRes)

        binding.btnErrorAction.safeOnClickListener {
            when (errorConfig.buttonAction) {
                ErrorButtonAction.RETRY -> {
                    // invoke returns a non-null Unit, so the run block executes only when no
                    // callback was set.
                    onRetryCallback?.invoke() ?: run {
                        // If no retry callback is set, navigate back
                        try {
                            // findNavController throws when the fragment is not hosted by a
                            // NavHostFragment, as happens after ErrorManager's plain replace
                            // transaction, so the catch falls back to the activity's back
                            // handling.
                            NavHostFragment.findNavController(this).navigateUp()
                        } catch (e: Exception) {
                            requireActivity().onBackPressed()
                        }
                    }
                }
                ErrorButtonAction.GO_BACK -> {
                    try {
                        NavHostFragment.findNavController(this).navigateUp()
                    } catch (e: Exception) {
                        requireActivity().onBackPressed()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The when has no else branch, so it must name every ErrorType constant. Adding a constant
     * will not compile until it gets a config here.
     */
    private fun getErrorConfig(errorType: ErrorType): ErrorScreenConfig {
        return when (errorType) {
            ErrorType.NOT_FOUND -> ErrorScreenConfig(
                errorType = ErrorType.NOT_FOUND,
                iconRes = R.drawable.notfound,
                titleRes = R.string.error_404_title,
                messageRes = R.string.error_404_message,
                buttonTextRes = R.string.button_go_back,
                buttonAction = ErrorButtonAction.GO_BACK
            )
            ErrorType.MAINTENANCE -> ErrorScreenConfig(
                errorType = ErrorType.MAINTENANCE,
                iconRes = R.drawable.mantenimiento,
                titleRes = R.string.error_maintenance_title,
                messageRes = R.string.error_maintenance_message,
                buttonTextRes = R.string.button_retry,
                buttonAction = ErrorButtonAction.RETRY
            )
            ErrorType.CONNECTION_ERROR -> ErrorScreenConfig(
                errorType = ErrorType.CONNECTION_ERROR,
                iconRes = R.drawable.errorconexion,
                titleRes = R.string.error_connection_title,
                messageRes = R.string.error_connection_message,
                buttonTextRes = R.string.button_retry,
                buttonAction = ErrorButtonAction.RETRY
            )

            ErrorType.UNEXPECTED_ERROR -> ErrorScreenConfig(
                errorType = ErrorType.UNEXPECTED_ERROR,
                iconRes = R.drawable.error,
                titleRes = R.string.error_unexpected_title,
                messageRes = R.string.error_unexpected_message,
                buttonTextRes = R.string.button_retry,
                buttonAction = ErrorButtonAction.RETRY
            )
        }
    }

    /**
     * Must be called before the button is tapped. ErrorManager calls it right after newInstance,
     * before committing the transaction.
     */
    fun setRetryCallback(callback: () -> Unit) {
        onRetryCallback = callback
    }
}
