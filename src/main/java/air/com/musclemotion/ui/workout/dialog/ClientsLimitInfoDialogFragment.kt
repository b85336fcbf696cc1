/*
 * Shows a modal notice that the client limit has been reached, with a message whose trailing
 * contact phrase opens an email draft to support. onCreateView inflates the binding, then
 * onViewCreated styles the window and fills in the texts. The close view and the main button both
 * simply dismiss the dialog.
 */
package air.com.musclemotion.ui.workout.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogAppModernBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.utils.helpers.showEmailApplication

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

class ClientsLimitInfoDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: DialogAppModernBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAppModernBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configView()
    }

    private fun configView() {
        // The dialog and its window exist only when the fragment is shown as a dialog; if either
        // is null, window setup is skipped.
        dialog?.run { window?.let { WindowUtils.setupWindow(0, it) } }

        binding.apply {
            titleView.text = getString(R.string.dear_user)
            // Needed for the ClickableSpan below to receive taps; without it the link text renders
            // but ignores clicks.
            messageView.movementMethod = LinkMovementMethod.getInstance();
            messageView.text =
                createSpannableString(requireActivity(), getString(R.string.business_over_limit), getString(R.string.contact_us).lowercase())
            startBtn.text = getString(R.string.got_it_thanks)

            closeView.setOnClickListener {
                dismiss()
            }
            startBtn.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun createSpannableString(
        activity: Activity,
        text: String,
        email: String
    ): SpannableString {
        // Joins the message and the contact phrase with one space. For example, a 10-character
        // text and a 10-character phrase give 21 characters, and the span then covers indices 10
        // to 20, which are the space plus the phrase.
        val spannableString = SpannableString(String.format("%s %s", text, email))

        // Only the appended contact part is clickable and opens the mail app
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val address = activity.getString(R.string.support_email)
                val subject = activity.getString(R.string.pricing_inquiry)
                // Opens the mail app addressed to support, with a pricing subject and an empty
                // body.
                showEmailApplication(activity, address, subject, "")
            }

            override fun updateDrawState(tp: TextPaint) {
                super.updateDrawState(tp)
                tp.isUnderlineText = true
                // Draws the link text white and underlined instead of in the theme's default link
                // color.
                tp.color = ContextCompat.getColor(activity, R.color.white)
            }
        }, text.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    companion object {
        const val TAG: String = "ClientsLimitInfoDialog"
    }
}
