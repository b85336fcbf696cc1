/*
 * Shows a two-button dialog whose four texts come from its arguments. createInstance stores them
 * in a Bundle, onViewCreated reads them back into the confirmation layout, and each button sends
 * one result naming itself under CONFIRMATION_RESULT before the dialog dismisses itself. Because
 * the texts live in the arguments rather than in fields, they can be read again when the fragment
 * is re-created.
 */
package air.com.musclemotion.ui.workout.dialog

import air.com.musclemotion.databinding.DialogConfirmationBinding
import air.com.musclemotion.utils.extensions.setWidthPercent

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

/**
 * Tells a trainer that the tier's client limit is reached and offers the upgrade. The tapped button
 * is reported to the parent through the fragment result CONFIRMATION_RESULT.
 */
class ClientsLimitUpgradeDialogFragment : DialogFragment() {

    companion object {
        private const val TITLE_KEY = "title_key"
        private const val MESSAGE_KEY = "message_key"
        private const val NEGATIVE_KEY = "negative_key"
        private const val POSITIVE_KEY = "positive_key"

        /**
         * A listener registered under this request key gets a bundle whose BUTTON_TYPE_CLICKED_KEY
         * entry holds either SUBMIT_BUTTON_CLICKED or CANCEL_BUTTON_CLICKED.
         */
        const val CONFIRMATION_RESULT = "confirmation_result"
        const val BUTTON_TYPE_CLICKED_KEY = "button_type_clicked_key"
        const val SUBMIT_BUTTON_CLICKED = "submit_button_clicked"
        const val CANCEL_BUTTON_CLICKED = "cancel_button_clicked"

        fun createInstance(
            title: CharSequence,
            message: String,
            negativeString: String,
            positiveString: String
        ) = ClientsLimitUpgradeDialogFragment().apply {
            arguments = Bundle().apply {
                // The title goes in as a CharSequence rather than a String, so a styled title can
                // be passed. The other three texts are plain strings.
                putCharSequence(TITLE_KEY, title)
                putString(MESSAGE_KEY, message)
                putString(NEGATIVE_KEY, negativeString)
                putString(POSITIVE_KEY, positiveString)
            }
        }
    }

    private lateinit var binding: DialogConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(90)

        with(binding) {
            // Without LinkMovementMethod the TextView does not pass taps to a ClickableSpan.
            titleView.movementMethod = LinkMovementMethod.getInstance()
            // A dialog built without createInstance has no arguments, so every text set here is
            // null and its view shows nothing.
            titleView.text = arguments?.getCharSequence(TITLE_KEY)
            messageView.text = arguments?.getString(MESSAGE_KEY)
            cancelBtn.text = arguments?.getString(NEGATIVE_KEY)
            startBtn.text = arguments?.getString(POSITIVE_KEY)

            startBtn.setOnClickListener { sendResult(SUBMIT_BUTTON_CLICKED) }
            cancelBtn.setOnClickListener { sendResult(CANCEL_BUTTON_CLICKED) }
        }
    }

    /**
     * Both buttons end here, so one tap posts exactly one result and then closes the dialog.
     * Closing by back press or an outside tap skips this method and posts no result at all.
     */
    private fun sendResult(buttonType: String) {
        setFragmentResult(CONFIRMATION_RESULT, Bundle().apply {
            putString(BUTTON_TYPE_CLICKED_KEY, buttonType)
        })
        dismiss()
    }
}
