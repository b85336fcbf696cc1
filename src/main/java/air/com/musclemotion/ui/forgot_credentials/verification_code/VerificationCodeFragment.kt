/*
 * Runs the verification-code step of credential recovery, connecting the screen's views to
 * VerificationCodeViewModel. After showing the toolbar, onViewCreated starts coroutines on the
 * view lifecycle scope. They collect spinner and error events, navigation events and the
 * next-button enabled state. It also registers listeners that pass each code edit, next click and
 * resend click to the view model. A correct code opens the password-restore screen with the view
 * model's email and the entered code, and the button row's bottom margin tracks the keyboard.
 */
package air.com.musclemotion.ui.forgot_credentials.verification_code

import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentVerificationCodeBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.custom.sms_confirmation.getCodeLength
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsEvent
import air.com.musclemotion.utils.extensions.setMargins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerificationCodeFragment: Hilt_VerificationCodeFragment() {

    private val viewModel: VerificationCodeViewModel by viewModels()
    /**
     * Assigned in onCreateView, so each config method called from onViewCreated can use it only
     * after inflation has happened.
     */
    private lateinit var binding: FragmentVerificationCodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerificationCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ToolbarCallback)?.showToolbar()
        configBaseEventsListener()
        configEventsListener()
        configNextButton()
        configSmsVerificationChangeListener()
        configResetCode()
        configVerificationButtonInsets()
    }

    private fun configBaseEventsListener() {
        // Collecting on the view lifecycle scope stops collection when the view is destroyed, so
        // binding is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect {
                when (it) {
                    is BaseUiEvent.ShowSpinner -> {
                        binding.progress.visibility = View.VISIBLE
                    }
                    is BaseUiEvent.HideSpinner -> {
                        binding.progress.visibility = View.GONE
                    }
                    is BaseUiEvent.HandleError -> {
                        // The message comes from the event's error type and is shown in a child
                        // dialog with a fixed tag.
                        ErrorDialogFragment.newInstance(it.type.message).show(childFragmentManager, "error_dialog_fragment_tag")
                    }
                }
            }
        }
    }

    private fun configEventsListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect {
                when (it) {
                    is ForgotOrChangeCredentialsEvent.CorrectVerificationCode -> {
                        // With an empty email the correct-code event is ignored and the screen
                        // stays put.
                        if (viewModel.email.isNotEmpty()) {
                            // The code passed on is read from the view at event time, not from the
                            // event itself.
                            findNavController().navigate(VerificationCodeFragmentDirections
                                .actionVerificationCodeFragmentToRestorePasswordFragment(viewModel.email, binding.smsConfirmationView.enteredCode))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun configNextButton() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isNextEnabled.collect {
                // The view model alone decides enabled state; this collector only mirrors it.
                binding.buttonNext.isEnabled = it
            }
        }
        binding.buttonNext.setOnClickListener {
            // Even with the button enabled, a click is forwarded only when the entered code is
            // exactly the full code length.
            if (binding.smsConfirmationView.enteredCode.length == binding.smsConfirmationView.getCodeLength()) {
                viewModel.onNextClick(binding.smsConfirmationView.enteredCode)
            }
        }
    }

    private fun configResetCode() {
        binding.buttonResendCode.setOnClickListener {
            // Resend reuses the view model's resetPassword call.
            viewModel.resetPassword()
        }
    }

    private fun configSmsVerificationChangeListener() {
        // Every edit forwards the current partial or full code to the view model.
        binding.smsConfirmationView.setOnChangeListener { code, filled ->
            viewModel.changedInputCode(code)
        }
    }

    private fun configVerificationButtonInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutButtons) { view, windowInsets ->
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val barsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The IME inset already includes the navigation bar, so that height is subtracted:
            // keyboard 900 px over a 48 px bar gives a margin of 852; a hidden keyboard gives 0.
            binding.layoutButtons.setMargins(bottom = if (imeInsets.bottom == 0) 0 else imeInsets.bottom - barsInsets.bottom)
            // Returning the insets unconsumed lets them keep propagating to child views.
            windowInsets
        }
    }
}
