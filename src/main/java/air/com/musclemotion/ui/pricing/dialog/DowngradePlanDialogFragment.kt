/*
 * Shows a dialog that addresses the user by name, describes their plan, and offers support
 * contact. The user name and plan text are set as arguments by createInstance. The dialog reuses
 * the error dialog layout. configView fills it only when both arguments are present, and it turns
 * the support e-mail address inside the message into a tappable link that opens an e-mail app. If
 * no e-mail app exists, a toast appears instead. The close button dismisses the dialog.
 */
package air.com.musclemotion.ui.pricing.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogErrorBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.utils.helpers.showEmailApplication

import android.app.Activity
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

class DowngradePlanDialogFragment : DialogFragment() {

    private lateinit var binding: DialogErrorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() {
        // This runs only when the fragment is shown as a dialog, so a window exists.
        dialog?.window?.let { WindowUtils.applyWindowFlags(0, it) }
        val userName = arguments?.getString(USER_NAME_KEY)
        val planInfo = arguments?.getString(PLAN_INFO_KEY)
        // If either argument is missing, the layout keeps its default texts and the close button
        // gets no listener.
        if (userName != null && planInfo != null) {
            binding.tvTitle.text = getString(R.string.dear_user)
            // Without LinkMovementMethod, the ClickableSpan added below would not receive taps.
            binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
            binding.tvMessage.text = createSpannableString(requireActivity(), userName, planInfo)
            binding.buttonClose.text = getString(R.string.got_it_thanks)
            binding.buttonClose.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * The support address is passed as the third format argument so that it appears in the message
     * and can be located and turned into a link.
     */
    private fun createSpannableString(activity: Activity, name: String, plan: String): SpannableString {
        val userEmail = getString(R.string.support_email)
        val spannableString =
            SpannableString(getString(R.string.downgrade_upgrade_emailMessage, name, plan, userEmail))
        // The captured activity supplies the context for both the e-mail launch and the link
        // colour.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                try {
                    showEmailApplication(
                        activity,
                        getString(R.string.support_email),
                        getString(R.string.downgrade_upgrade_inquiry),
                        ""
                    )
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(activity, getString(R.string.email_error), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // The link is drawn underlined and in white instead of the default link colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(activity, R.color.white)
            }
        }
        // The link covers the first place the address appears in the formatted message. For
        // example, a 20-character address found at index 40 spans indices 40 to 60.
        val start = spannableString.indexOf(userEmail)
        spannableString.setSpan(
            clickableSpan, start, (start + userEmail.length),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    companion object {

        private const val PLAN_INFO_KEY = "plan_info_key"
        private const val USER_NAME_KEY = "user_name_key"
        const val TAG = "DowngradePlanDialog"

        /**
         * The values go into a Bundle as fragment arguments, so they survive when the system
         * recreates the fragment, which constructor parameters would not.
         */
        fun createInstance(
            userName: String,
            planInfo: String
        ): DowngradePlanDialogFragment {
            val bundle = Bundle()
            bundle.putString(USER_NAME_KEY, userName)
            bundle.putString(PLAN_INFO_KEY, planInfo)
            return DowngradePlanDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
