/*
 * Shows a two-button confirmation dialog whose title, message and button labels come from the
 * arguments bundle that createInstance fills. Either button posts a fragment result under
 * CONFIRMATION_RESULT whose BUTTON_TYPE_CLICKED_KEY entry is SUBMIT_BUTTON_CLICKED or
 * CANCEL_BUTTON_CLICKED, then dismisses. The caller learns the choice by registering a listener
 * for that request key on the same FragmentManager. Views are inflated in onCreateView and wired
 * in onViewCreated, so configView must run after inflation.
 */
package air.com.musclemotion.ui.base.dialog

import air.com.musclemotion.databinding.DialogConfirmationBinding
import air.com.musclemotion.utils.extensions.setWidthPercent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResult

class BaseConfirmationDialogFragment : BaseDialogFragment() {

    companion object {
        private const val TITLE_KEY = "title_key"
        private const val MESSAGE_KEY = "message_key"
        private const val CANCEL_BUTTON_TEXT_KEY = "cancel_button_text_key"
        private const val CONFIRM_BUTTON_TEXT_KEY = "confirm_button_text_key"

        const val TAG = "ConfirmationDialog"
        const val SUBMIT_BUTTON_CLICKED = "submit_button_clicked"
        const val CANCEL_BUTTON_CLICKED = "cancel_button_clicked"

        const val CONFIRMATION_RESULT = "confirmation_result"
        const val BUTTON_TYPE_CLICKED_KEY = "button_type_clicked_key"

        /**
         * Values go into arguments so they survive fragment recreation; message precedes title in
         * the parameter list, unlike the other dialogs.
         */
        fun createInstance(
            message: String,
            title: String,
            cancelButtonText: String,
            confirmButtonText: String
        ) = BaseConfirmationDialogFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(MESSAGE_KEY, message)
                putString(CANCEL_BUTTON_TEXT_KEY, cancelButtonText)
                putString(CONFIRM_BUTTON_TEXT_KEY, confirmButtonText)
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bindind: DialogConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindind = DialogConfirmationBinding.inflate(inflater, container, false)
        return bindind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(90)

        configView()
    }

    private fun configView() {
        with(bindind) {
            startBtn.setOnClickListener {
                // Posted before dismiss, while this fragment is still attached and its
                // FragmentManager is reachable.
                setFragmentResult(CONFIRMATION_RESULT, Bundle().apply {
                    putString(BUTTON_TYPE_CLICKED_KEY, SUBMIT_BUTTON_CLICKED)
                })
                dismiss()
            }

            cancelBtn.setOnClickListener {
                setFragmentResult(CONFIRMATION_RESULT, Bundle().apply {
                    putString(BUTTON_TYPE_CLICKED_KEY, CANCEL_BUTTON_CLICKED)
                })
                dismiss()
            }

            val title = arguments?.getString(TITLE_KEY)
            val message = arguments?.getString(MESSAGE_KEY)

            val cancelButtonText = arguments?.getString(CANCEL_BUTTON_TEXT_KEY)
            val confirmButtonText = arguments?.getString(CONFIRM_BUTTON_TEXT_KEY)

            // Labels are set even when null, which leaves the button with empty text.
            cancelBtn.text = cancelButtonText
            startBtn.text = confirmButtonText

            // Title and message are applied only together: if either is missing, both keep the
            // layout's own text, though createInstance always supplies both.
            if (title == null || message == null) return@with
            titleView.text = title
            messageView.text = message
        }
    }
}
