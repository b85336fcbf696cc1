/*
 * Lets the user set a new password: both fields are checked locally when the submit button is
 * tapped, and only a pair that passes is sent to the view model. onViewCreated wires the click
 * handler and starts two collectors on view model flows. It also installs a window-insets listener
 * that keeps the buttons above the keyboard. The first failed check on a field attaches a
 * TextWatcher to it, so that field's error state then updates as the user types. A success event
 * shows a toast and pops the back stack.
 */
package air.com.musclemotion.ui.forgot_credentials.restore_password

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentRestorePasswordBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsEvent
import air.com.musclemotion.utils.extensions.setMargins
import air.com.musclemotion.utils.helpers.auth.validPasswordSignUp

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class RestorePasswordFragment : Hilt_RestorePasswordFragment() {
    private val viewModel: RestorePasswordViewModel by viewModels()
    lateinit var binding: FragmentRestorePasswordBinding
    /**
     * Stays null until the first failed password check. After that, being non-null is the guard
     * that stops a second watcher from being added, and the watcher is never removed.
     */
    private var passWatcher: TextWatcher? = null
    private var confirmWatcher: TextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new binding is created each time the view is created; touching it before this point
        // throws, because the property is lateinit.
        binding = FragmentRestorePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
        // Both collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and restarted with the next view.
        configBaseUiEventListener()
        configPasswordRestoreEventListener()
        configSubmitButtonInsets()
    }

    private fun configBaseUiEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The when has no else branch, so any base event other than these three is ignored.
            viewModel.baseEvents.collect {
                when {
                    it is BaseUiEvent.ShowSpinner -> {
                        binding.progress.visibility = View.VISIBLE
                    }

                    it is BaseUiEvent.HideSpinner -> {
                        binding.progress.visibility = View.GONE
                    }

                    it is BaseUiEvent.HandleError -> {
                        ErrorDialogFragment.newInstance(it.type.message)
                            .show(childFragmentManager, "error_dialog_fragment_tag")
                    }
                }
            }
        }
    }

    private fun onSubmitClick(password: String, confirmPassword: String) {
        val isPassValid = isPassValid(password)
        // Both checks run before the && is evaluated, so a too-short password and a mismatched
        // confirmation are both marked in the same tap.
        val isConfirmValid = isConfirmValid(confirmPassword, password)

        if (isPassValid && isConfirmValid) {
            hideKeyBoard()
            // This is reached only when both fields pass; otherwise the tap just updates the error
            // display.
            viewModel.updatePassword(password)
        }
    }

    private fun configPasswordRestoreEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect {
                when (it) {
                    is ForgotOrChangeCredentialsEvent.PasswordRestoredSuccessfully -> {
                        // The application context is used, so the toast does not depend on this
                        // fragment, which is popped on the next line.
                        Toast.makeText(
                            requireActivity().applicationContext,
                            getString(R.string.success_pass_change),
                            Toast.LENGTH_SHORT
                        ).show()
                        findNavController().popBackStack()
                    }

                    else -> {

                    }
                }
            }
        }
    }

    private fun configSubmitButtonInsets() {
        // The listener returns the insets it received without consuming them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutButtons) { _, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Lift the buttons above the keyboard while it is shown
            binding.layoutButtons.setMargins(
                bottom = if (imeInsets.bottom == 0) 0 else imeInsets.bottom - systemBarsInsets.bottom
            )

            insets
        }
    }

    private fun configView() {
        (activity as? ToolbarCallback)?.showToolbar()

        binding.buttonNext.setOnClickListener {
            onSubmitClick(
                binding.editTextPassword.text.toString(),
                binding.editTextConfirmPassword.text.toString()
            )
        }
    }

    private fun hideKeyBoard() {
        // The keyboard is hidden through the root view's window token, with no flags.
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun isPassValid(password: String): Boolean {
        // Whatever rule validPasswordSignUp applies, its result drives both the error display and
        // the return value.
        val passIsValid = validPasswordSignUp(password)
        showPassValid(passIsValid)
        return passIsValid
    }

    private fun showPassValid(passIsValid: Boolean) {
        if (passIsValid) {
            binding.inputLayoutPassword.isErrorEnabled = false
            binding.tvHintValidPassword.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey_30
                )
            )
        } else {
            binding.inputLayoutPassword.isErrorEnabled = true
            binding.inputLayoutPassword.error =
                getString(R.string.password_must_contain_at_least_6_characters)
            binding.tvHintValidPassword.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_error
                )
            )
            // Once a watcher exists, later failures only refresh the error display. The watcher
            // keeps running even after the password becomes valid, so it can also clear the error.
            if (passWatcher == null) {
                passWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Each keystroke re-runs the full check on the new text, so the error
                        // turns on or off as the text changes. The watcher is not added again,
                        // because passWatcher is already set.
                        isPassValid(text.toString())
                    }

                    override fun afterTextChanged(text: Editable?) {
                    }
                }
                binding.editTextPassword.addTextChangedListener(passWatcher)
            }
        }
    }


    private fun isConfirmValid(confirmPassword: String, password: String): Boolean {
        // The confirmation must pass the same rule and match the password exactly. For example,
        // "secret1" against "Secret1" fails because String equality is case-sensitive.
        val confirmIsValid = validPasswordSignUp(confirmPassword) && confirmPassword == password
        showConfirmValid(confirmIsValid)
        return confirmIsValid
    }

    private fun showConfirmValid(confirmIsValid: Boolean) {
        if (confirmIsValid) {
            binding.inputLayoutConfirmPassword.isErrorEnabled = false
            // INVISIBLE keeps the hint's space in the layout, so the fields do not shift when the
            // message is toggled.
            binding.tvHintValidConfirmPassword.visibility = View.INVISIBLE
        } else {
            binding.inputLayoutConfirmPassword.isErrorEnabled = true
            // The same mismatch text goes to both the input layout's error and the hint below it.
            getString(R.string.password_do_not_match).let {
                binding.inputLayoutConfirmPassword.error = it
                binding.tvHintValidConfirmPassword.text = it
                binding.tvHintValidConfirmPassword.visibility = View.VISIBLE
            }

            // Like passWatcher, this is attached at most once and stays on the confirmation field
            // afterwards.
            if (confirmWatcher == null) {
                confirmWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // The current password field is read again on each keystroke, so the
                        // comparison always uses its latest text.
                        isConfirmValid(
                            text.toString(),
                            binding.editTextPassword.text.toString()
                        )
                    }

                    override fun afterTextChanged(text: Editable?) {
                    }
                }
                binding.editTextConfirmPassword.addTextChangedListener(confirmWatcher)
            }
        }
    }
}
