/*
 * Shows a confirmation dialog whose title, message and two button labels come from the arguments
 * built by newInstance, and reports the choice through the Fragment Result API under
 * CONFIRMATION_RESULT. parseArgs copies the arguments into fields in onCreate, which runs before
 * onCreateView inflates the binding and onViewCreated fills the views. Each button posts a bundle
 * naming itself and then dismisses. onDismiss then posts an empty bundle under the same key, which
 * isConfirmClick reads as not confirmed.
 */
package air.com.musclemotion.ui.base.dialog

import air.com.musclemotion.databinding.DialogModernConfirmationBinding
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

class ModernConfirmationDialogFragment : BaseDialogFragment() {

    companion object {

        const val KEY_BUTTON_TYPE_CLICKED = "button_type_clicked_key"

        const val TAG = "ModernConfirmationDialog"

        private const val KEY_TITLE = "title_key"
        private const val KEY_MESSAGE = "message_key"
        private const val KEY_CANCEL_BUTTON_TEXT = "cancel_button_text_key"
        private const val KEY_CONFIRM_BUTTON_TEXT = "confirm_button_text_key"

        const val CONFIRMATION_RESULT = "confirmation_result"
        const val CANCEL_BUTTON_CLICKED = "cancel_button_clicked"
        const val SUBMIT_BUTTON_CLICKED = "submit_button_clicked"


        /**
         * Returns true only when the clicked-button entry equals SUBMIT_BUTTON_CLICKED; a missing
         * entry, as in the empty bundle from onDismiss, yields null and so false.
         */
        fun isConfirmClick(bundle: Bundle): Boolean {
            return bundle.getString(KEY_BUTTON_TYPE_CLICKED) == SUBMIT_BUTTON_CLICKED
        }

        /**
         * Parameter order puts message before title, unlike SimpleDialogFragment.newInstance;
         * keeping the values in arguments lets them be restored when the fragment is recreated.
         */
        fun newInstance(
            message: String,
            title: String,
            cancelButtonText: String,
            confirmButtonText: String
        ): DialogFragment {
            val args = bundleOf(
                KEY_TITLE to title,
                KEY_MESSAGE to message,
                KEY_CANCEL_BUTTON_TEXT to cancelButtonText,
                KEY_CONFIRM_BUTTON_TEXT to confirmButtonText
            )
            val fragment = ModernConfirmationDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Overwritten from arguments in onCreate, so values assigned earlier are lost; null when an
     * argument is absent.
     */
    var confirmButtonText: String? = null
    var cancelButtonText: String? = null
    var title: String? = null
    var message: String? = null
    private lateinit var binding: DialogModernConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parseArgs()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the one after a button click, so an active listener
        // can get the button bundle followed by this empty one.
        setFragmentResult(CONFIRMATION_RESULT, bundleOf())
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogModernConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configView()
    }

    private fun configView() {
        setWidthPercent(90)

        binding.tvTitle.text = title
        // With a null or empty title the header takes no space; the message below follows the same
        // rule.
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.tvDescription.text = message
        binding.tvDescription.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.buttonYes.text = confirmButtonText
        binding.buttonNo.text = cancelButtonText

        // The result is posted before dismiss(), so the clicked-button bundle goes out ahead of
        // the empty one from onDismiss.
        binding.buttonYes.setOnClickListener {
            sendResult(SUBMIT_BUTTON_CLICKED)
            dismiss()
        }
        binding.buttonNo.setOnClickListener {
            sendResult(CANCEL_BUTTON_CLICKED)
            dismiss()
        }
    }

    private fun parseArgs() {
        title = arguments?.getString(KEY_TITLE)
        message = arguments?.getString(KEY_MESSAGE)
        cancelButtonText = arguments?.getString(KEY_CANCEL_BUTTON_TEXT)
        confirmButtonText = arguments?.getString(KEY_CONFIRM_BUTTON_TEXT)
    }

    private fun sendResult(clickedButton: String) {
        setFragmentResult(
            CONFIRMATION_RESULT,
            bundleOf(
                KEY_BUTTON_TYPE_CLICKED to clickedButton
            )
        )
    }
}
