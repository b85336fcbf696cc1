/*
 * Shows a confirmation before account deletion, naming the user's email in two messages.
 * Confirmation is signalled through the Fragment Result API. The email is read from the arguments
 * once in onCreate, and the view is filled in later in onViewCreated. Confirming sends an empty
 * bundle under KEY_RESULT and removes the dialog immediately; cancelling closes it with no result.
 */
package air.com.musclemotion.ui.settings.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogDeleteAccountBinding
import air.com.musclemotion.ui.base.dialog.BaseDialogFragment
import air.com.musclemotion.utils.extensions.setWidthPercent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class DeleteAccountDialog : BaseDialogFragment() {

    private lateinit var binding : DialogDeleteAccountBinding

    private var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orEmpty turns a missing argument into an empty string, so the message formatting below
        // never receives null.
        email = arguments?.getString(BUNDLE_EMAIL).orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogDeleteAccountBinding.inflate(inflater, container, false).also { binding = it }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() {
        setWidthPercent(90)

        // Both resources are format strings whose argument is the email, so a missing email is
        // shown as an empty gap in the text.
        binding.messageView.text = getString(R.string.about_to_delete_all_information_and_data_associated, email)
        binding.messageBottomView.text = getString(R.string.accounts_and_active_subscriptions_associated, email)

        binding.yestBtn.setOnClickListener {
            setFragmentResult(KEY_RESULT, bundleOf())
            // dismissNow commits the removal synchronously, unlike the plain dismiss used by the
            // cancel button, which schedules it.
            dismissNow()
        }

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val TAG = "delete_account_dialog"
        const val BUNDLE_EMAIL = "bundle_email"
        /**
         * A key distinct from the language dialog's key_result keeps listeners for the two results
         * apart.
         */
        const val KEY_RESULT = "key_result_delete_account"

        fun newInstance(email: String): DeleteAccountDialog =
            DeleteAccountDialog().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_EMAIL, email)
                }
            }
    }
}
