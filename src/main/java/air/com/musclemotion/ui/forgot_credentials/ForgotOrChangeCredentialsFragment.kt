/*
 * Screen that takes an email address, checks it locally and asks the view model to reset the
 * password, then opens the verification-code screen with that address once the request succeeds.
 * After the view is created, it wires the Next button, two collectors of view-model event streams
 * (spinner and error dialogs, and navigation) and an insets listener that keeps the button row
 * above the keyboard. The first invalid entry attaches a text watcher that revalidates on every
 * edit, so the error clears as soon as the address becomes valid.
 */
package air.com.musclemotion.ui.forgot_credentials

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentForgotOrChangeCredentialsBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.utils.extensions.setMargins
import air.com.musclemotion.utils.helpers.auth.validMail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
class ForgotOrChangeCredentialsFragment : Hilt_ForgotOrChangeCredentialsFragment() {

    private val viewModel: ForgotCredentialsViewModel by viewModels()

    private var mailWatcher: TextWatcher? = null

    lateinit var binding: FragmentForgotOrChangeCredentialsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new view means a new input field, so the watcher is dropped here and a fresh one is
        // attached to the new binding on the next invalid entry.
        mailWatcher = null
        binding = FragmentForgotOrChangeCredentialsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
        configEventListener()
        configBaseEventListener()
        configNextButtonInsets()
    }

    private fun configBaseEventListener() {
        // Scoped to the view lifecycle, so collection stops when the view is destroyed and never
        // touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch { 
            viewModel.baseEvents.collect {
                when (it) {
                    BaseUiEvent.ShowSpinner -> binding.progressView.visibility = View.VISIBLE
                    BaseUiEvent.HideSpinner -> binding.progressView.visibility = View.GONE
                    is BaseUiEvent.HandleError -> ErrorDialogFragment.newInstance(it.type.message)
                        .show(childFragmentManager, "error_dialog_fragment_tag")
                }
            }
        }
    }

    private fun configEventListener() {
        viewLifecycleOwner.lifecycleScope.launch { 
            // Only a successful reset request leads anywhere; every other event of this stream is
            // ignored.
            viewModel.event.collect {
                when (it) {
                    is ForgotOrChangeCredentialsEvent.ChangePasswordRequestSuccessfullySent ->
                        findNavController().navigate(ForgotOrChangeCredentialsFragmentDirections
                            .actionForgotOrChangeCredentialsFragmentToVerificationCodeFragment(it.email))
                    else -> {}
                }
            }
        }
    }

    private fun configNextButtonInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutButtons) { _, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val navBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Bottom margin is keyboard height minus system-bar height, since the bars already pad
            // the bottom: an IME inset of 900 and bars of 48 give 852, and a closed keyboard gives
            // 0.
            binding.layoutButtons.setMargins(
                bottom = if (imeInsets.bottom != 0) (imeInsets.bottom - navBars.bottom) else 0
            )
            // Insets are returned unconsumed, so other views still receive them.
            insets
        }
    }

    private fun configView() {
        (activity as? ToolbarCallback)?.showToolbar()

        with(binding) {
            buttonNext.setOnClickListener {
                val mail = emailInput.text.toString()
                // The reset request is sent only for an address that passes validMail; otherwise
                // only the error is shown.
                if (isMailValid(mail)) {
                    viewModel.resetPassword(mail)
                }
            }
        }
    }

    private fun isMailValid(mail: String): Boolean {
        val valid = validMail(mail)
        // Validation also updates the error UI as a side effect, for both the button and the
        // watcher.
        showMailValid(valid)
        return valid
    }

    private fun showMailValid(valid: Boolean) {
        if (!valid) {
            binding.emailLayout.isErrorEnabled = true
            binding.emailLayout.error = getString(R.string.please_enter_a_valid_email_address)
            binding.tvHintValidEmail.visibility = View.VISIBLE
            // The watcher is attached at most once per view; because it calls isMailValid, the
            // error state then follows every edit.
            if (mailWatcher == null) {
                // подпишемся на изменения в поле ввода эл. почты
                mailWatcher = object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    // Each change revalidates the whole current text, not just the changed span.
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        isMailValid(text.toString())
                    }

                    override fun afterTextChanged(text: Editable?) {}
                }
                binding.emailInput.addTextChangedListener(mailWatcher!!)
            }
        } else {
            binding.emailLayout.isErrorEnabled = false
            // INVISIBLE rather than GONE keeps the hint's space, so the layout does not shift when
            // the error clears.
            binding.tvHintValidEmail.visibility = View.INVISIBLE
        }
    }
}
