/*
 * Lets the user change their password by checking three input fields, then asking the view model
 * to make the change and reacting to its events. On submit, each field goes through a validator
 * that also paints that field's error state. A field that fails gets a TextWatcher attached once,
 * so later typing re-checks it live. Base events from the view model drive the spinner and the
 * error display, and a true success result shows a toast and leaves the screen. The watcher fields
 * are cleared in onCreateView so a recreated view attaches fresh watchers to its new edit texts.
 */
package air.com.musclemotion.ui.settings.my_profile.change_password

import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.databinding.FragmentChangePasswordBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.utils.helpers.auth.validPassword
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    /**
     * One live re-validation listener per field. Null means no watcher is attached to the current
     * binding yet, which is how the show helpers attach each one at most once per view.
     */
    private var curPassWatcher: TextWatcher? = null
    private var passWatcher: TextWatcher? = null
    private var confirmWatcher: TextWatcher? = null

    private val viewModel: ChangePasswordViewModel by viewModels()

    /**
     * Set in onCreateView and used by every helper, so none of them may run before the view
     * exists.
     */
    lateinit var binding: FragmentChangePasswordBinding

    private fun configSubmitButton() {
        binding.buttonNext.setOnClickListener {
            val currentPassword = binding.editTextCurrentPassword.text.toString()
            val newPassword = binding.editTextPassword.text.toString()
            val confirmPassword = binding.editTextConfirmPassword.text.toString()
            onSubmitClick(currentPassword, newPassword, confirmPassword)
        }
    }

    /**
     * An error whose type equals ERROR_TYPE_INCORRECT_PASSWORD is shown inline under the
     * current-password field instead of in a dialog. Any other error opens ErrorDialogFragment
     * with its message, or with an empty message when it is null.
     */
    internal fun handleError(error: AppError) {
        if (error.type == ERROR_TYPE_INCORRECT_PASSWORD) {
            binding.tvHintCurrentPassword.visibility = View.VISIBLE
        } else {
            ErrorDialogFragment.newInstance(error.message.orEmpty())
                    .show(childFragmentManager, "error_dialog_fragment_tag")
        }
    }

    private fun hideKeyBoard() {
        val imm = requireContext()
            .getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Passes only if the text meets the sign-up password rule and equals the new password exactly.
     * For example, "abc123" against "abc124" fails. The result also updates the confirm field's
     * error UI before it is returned.
     */
    private fun isConfirmValid(pass: String, originalPass: String): Boolean {
        val isValid = validPasswordSignUp(pass) && pass == originalPass
        showConfirmValid(isValid)
        return isValid
    }

    /**
     * Checks the current password with validPassword, which is a different rule from the one
     * applied to the new and confirm fields.
     */
    private fun isCurPassValid(pass: String) = validPassword(pass).also {
        showCurPassValid(it)
    }

    private fun isPassValid(pass: String) = validPasswordSignUp(pass).also {
        showPassValid(it)
    }

    private fun observeBaseEvents() {
        // Collects in the view lifecycle's scope, so collection is cancelled when the view is
        // destroyed and the handlers stop touching the old binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect { event ->
                when (event) {
                    is BaseUiEvent.ShowSpinner -> binding.progress.visibility = View.VISIBLE
                    is BaseUiEvent.HideSpinner -> binding.progress.visibility = View.GONE
                    is BaseUiEvent.HandleError -> handleError(event.type)
                }
            }
        }
    }

    private fun observeChangePasswordResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only true acts. A false emission is ignored, leaving the user on the form.
            viewModel.isChangePasswordSuccess.collect { isSuccess ->
                if (isSuccess) {
                    Toast.makeText(
                        requireActivity().applicationContext,
                        getString(R.string.success_pass_change),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    // The toast uses the application context so it can still show after this
                    // fragment is popped off the back stack.
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun onSubmitClick(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ) {
        // All three validators run into separate values before they are combined. Chaining them
        // with && would short-circuit, so a bad current password would hide the errors of the
        // other two fields.
        val isValidCurPassword = isCurPassValid(currentPassword)
        val isValidPassword = isPassValid(newPassword)
        val isValidConfirmPassword = isConfirmValid(confirmPassword, newPassword)

        if (isValidCurPassword && isValidPassword && isValidConfirmPassword) {
            hideKeyBoard()
            // The keyboard is hidden before the request, and only when every field passed.
            viewModel.changePassword(currentPassword, newPassword)
        }
    }

    private fun showConfirmValid(isValid: Boolean) {
        if (!isValid) {
            binding.inputLayoutConfirmPassword.isErrorEnabled = true
            val errorText: String = getString(R.string.password_do_not_match)
            binding.inputLayoutConfirmPassword.error = errorText
            binding.tvHintValidConfirmPassword.text = errorText
            binding.tvHintValidConfirmPassword.visibility = View.VISIBLE
            // The watcher is created and added only on the first failure. After that it stays
            // attached for the life of the view, even once the field becomes valid, so every
            // keystroke re-runs the check.
            if (confirmWatcher == null) {
                confirmWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        val text: String = s.toString()
                        // Reads the new-password field on each keystroke, so the comparison uses
                        // its current text. Editing only the new password does not re-check this
                        // field.
                        isConfirmValid(text, binding.editTextPassword.text.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
                binding.editTextConfirmPassword.addTextChangedListener(confirmWatcher)
            }
        } else {
            binding.inputLayoutConfirmPassword.isErrorEnabled = false
            // INVISIBLE keeps the hint's space in the layout, unlike the current-password hint,
            // which becomes GONE when valid.
            binding.tvHintValidConfirmPassword.visibility = View.INVISIBLE
        }
    }

    private fun showCurPassValid(isValid: Boolean) {
        if (!isValid) {
            binding.inputLayoutCurrentPassword.isErrorEnabled = true
            val errorText: String = getString(R.string.password_incorrect)
            binding.inputLayoutCurrentPassword.error = errorText
            // The same hint view is also shown by handleError for an incorrect-password error from
            // the server, so both paths share one message slot.
            binding.tvHintCurrentPassword.visibility = View.VISIBLE
            if (curPassWatcher == null) {
                curPassWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        val text: String = s.toString()
                        isCurPassValid(text)
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
                binding.editTextCurrentPassword.addTextChangedListener(curPassWatcher)
            }
        } else {
            binding.inputLayoutCurrentPassword.isErrorEnabled = false
            binding.tvHintCurrentPassword.visibility = View.GONE
        }
    }

    private fun showPassValid(isValid: Boolean) {
        if (!isValid) {
            // Unlike the other two fields, the hint below the new password never hides. Failure
            // switches its text and colour to the error style, and success restores the neutral
            // wording in grey.
            binding.inputLayoutPassword.isErrorEnabled = true
            val errorText: String = getString(R.string.password_must_contain_at_least_6_characters)
            binding.inputLayoutPassword.error = errorText

            binding.tvHintValidPassword.text = getString(
                R.string.password_must_contain_at_least_6_characters
            )
            binding.tvHintValidPassword.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_error
                )
            )

            // Watches the new-password field, so it re-checks only that field and never the
            // confirm field.
            if (passWatcher == null) {
                passWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        val text: String = s.toString()
                        isPassValid(text)
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
                binding.editTextPassword.addTextChangedListener(passWatcher)
            }
        } else {
            binding.inputLayoutPassword.isErrorEnabled = false
            binding.tvHintValidPassword.text = getString(R.string.at_least_6_characters)
            binding.tvHintValidPassword.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey_30
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses attachToParent false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        // Clearing the watchers matters when the fragment instance outlives its view, such as on
        // the back stack. The old watchers were bound to the old edit texts, so without this reset
        // the new fields would never get a watcher.
        curPassWatcher = null
        passWatcher = null
        confirmWatcher = null
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers start before the click listener is set, so the spinner, error and success
        // handling are in place before any submit can happen.
        observeBaseEvents()
        observeChangePasswordResult()
        configSubmitButton()
        binding.buttonForgotPassword.setOnClickListener {
            // Opens the forgot-or-change-credentials screen through the generated navigation
            // direction.
            findNavController().navigate(ChangePasswordFragmentDirections.actionMyProfileFragmentToForgotOrChangeCredentialsFragment())
        }
    }

    companion object {

        /**
         * Compared against AppError.type in handleError to pick inline display over the dialog. It
         * must match the type string the errors carry exactly.
         */
        const val ERROR_TYPE_INCORRECT_PASSWORD = "incorrect_password"
    }
}
