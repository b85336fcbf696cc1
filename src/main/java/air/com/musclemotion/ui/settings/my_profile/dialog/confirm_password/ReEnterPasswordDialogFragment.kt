/*
 * Shows a dialog that asks the user to re-enter their password and reports the outcome to the
 * parent through the fragment result API under KEY_RESULT. Confirm sends non-empty text to the
 * view model's checkPassword, and the dialog collects isPasswordCorrect and baseEvents while its
 * view exists. A true value posts the confirm type with the typed password and dismisses the
 * dialog; false, or an "incorrect_password" error, shows the hint, which the next edit hides
 * again. Forgot password posts only the click type, cancel dismisses with no result, and receivers
 * read the bundle with isConfirmClick or isForgotPasswordClick.
 */
package air.com.musclemotion.ui.settings.my_profile.dialog.confirm_password

import air.com.musclemotion.common.AppError
import air.com.musclemotion.databinding.DialogReEnterPasswordBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReEnterPasswordDialogFragment : Hilt_ReEnterPasswordDialogFragment() {

    companion object {
        const val TAG = "re_enter_password_dialog"
        const val KEY_RESULT = "key_result"
        const val ENTERED_PASSWORD = "entered_password"
        const val CLICKED_TYPE = "clicked_type"
        const val TYPE_CONFIRM = "confirm"
        const val TYPE_FORGOT_PASSWORD = "forgot_password"

        /**
         * Both checks compare the CLICKED_TYPE string, so a bundle without that key matches
         * neither, because null equals neither constant.
         */
        fun isForgotPasswordClick(bundle: Bundle) = bundle.getString(CLICKED_TYPE) == TYPE_FORGOT_PASSWORD

        fun isConfirmClick(bundle: Bundle) = bundle.getString(CLICKED_TYPE) == TYPE_CONFIRM
    }

    private val viewModel: ReEnterPasswordViewModel by viewModels()
    /**
     * Assigned in onCreateView, and every other method reads it, so they must only run after the
     * view has been created.
     */
    private lateinit var binding: DialogReEnterPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogReEnterPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeBaseEvent()
        observeIsEnteredPasswordCorrect()
    }

    private fun observeBaseEvent() {
        // Scoped to the view lifecycle, so collection stops when the view is destroyed, and
        // onViewCreated starts new collectors for a recreated view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect {
                when(it) {
                    is BaseUiEvent.HandleError -> {
                        handleError(it.type)
                    }
                    is BaseUiEvent.HideSpinner -> {
                        binding.progress.isVisible = false
                    }
                    is BaseUiEvent.ShowSpinner -> {
                        binding.progress.isVisible = true
                    }
                    else -> { /* NOP */ }
                }
            }
        }
    }

    private fun handleError(error: AppError) {
        // Only this error type shows the hint; any other error reaching here changes nothing on
        // screen.
        if (error.type == "incorrect_password") {
            binding.tvHintCurrentPassword.isVisible = true
        }
    }

    private fun initView() {
        setWidthPercent(90)
        binding.buttonForgotPassword.setOnClickListener { onForgotPasswordClick() }
        binding.buttonYes.setOnClickListener { onConfirmClick() }
        binding.buttonNo.setOnClickListener { onCancelClick() }
        // Any edit hides the hint, so a wrong-password message does not stay visible while the
        // user retypes.
        binding.editTextPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (binding.tvHintCurrentPassword.isVisible) {
                    binding.tvHintCurrentPassword.isVisible = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun observeIsEnteredPasswordCorrect() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isPasswordCorrect.collect {
                if (it) {
                    // The password is read from the field when the result arrives, not taken from
                    // the value passed to checkPassword, and the bundle carries it together with
                    // the click type.
                    setFragmentResult(KEY_RESULT, bundleOf(CLICKED_TYPE to TYPE_CONFIRM, ENTERED_PASSWORD to binding.editTextPassword.text.toString()))
                    dismiss()
                } else {
                    binding.tvHintCurrentPassword.isVisible = true
                }
            }
        }
    }

    private fun onForgotPasswordClick() {
        setFragmentResult(KEY_RESULT, bundleOf(CLICKED_TYPE to TYPE_FORGOT_PASSWORD))
        dismiss()
    }

    private fun onConfirmClick() {
        // Empty input shows the hint and returns early, so checkPassword is never called with an
        // empty string.
        if (binding.editTextPassword.text.toString().isEmpty()) {
            binding.tvHintCurrentPassword.isVisible = true
            return
        }
        viewModel.checkPassword(binding.editTextPassword.text.toString())
    }

    /**
     * Dismissing without setFragmentResult means the parent's listener receives nothing for a
     * cancel.
     */
    private fun onCancelClick() {
        dismiss()
    }
}
