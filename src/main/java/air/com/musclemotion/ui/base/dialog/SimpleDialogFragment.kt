/*
 * Shows a platform AlertDialog whose title, message and two button labels are read from the
 * arguments that newInstance stores. Only the positive button publishes a result, a bundle under
 * KEY_RESULT with BUNDLE_RESULT set to true, and then dismisses the fragment. The negative button
 * just dismisses, so a listener hears only confirmations.
 */
package air.com.musclemotion.ui.base.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

class SimpleDialogFragment : DialogFragment() {

    companion object {
        const val KEY_RESULT = "key_result"
        const val BUNDLE_RESULT = "bundle_dialog_result"
        const val TAG = "simple_dialog_fragment"

        private const val BUNDLE_TITLE = "bundle_title"
        private const val BUNDLE_MESSAGE = "bundle_message"
        private const val BUNDLE_POSITIVE_BUTTON_TEXT = "bundle_positive_button_text"
        private const val BUNDLE_CANCEL_BUTTON_TEXT = "bundle_cancel_button_text"

        fun newInstance(title: String,
                        message: String,
                        positiveButtonText: String,
                        cancelButtonText: String): SimpleDialogFragment {
            val args = bundleOf(BUNDLE_TITLE to title,
                    BUNDLE_MESSAGE to message,
                    BUNDLE_POSITIVE_BUTTON_TEXT to positiveButtonText,
                    BUNDLE_CANCEL_BUTTON_TEXT to cancelButtonText)

            return SimpleDialogFragment().apply {
                arguments = args
            }
        }
    }

    private fun onPositiveButtonClick() {
        // The bundle only ever carries true; cancelling never sends false, so callers act on
        // whether a result arrives.
        setFragmentResult(KEY_RESULT, bundleOf(BUNDLE_RESULT to true))
        dismiss()
    }

    /**
     * Arguments are read each time the dialog is created, so the texts survive recreation; a
     * missing entry passes null to the builder.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(context)
            .setTitle(arguments?.getString(BUNDLE_TITLE))
            .setMessage(arguments?.getString(BUNDLE_MESSAGE))
            .setPositiveButton(arguments?.getString(BUNDLE_POSITIVE_BUTTON_TEXT)) { _, _ ->
                onPositiveButtonClick()
            }
            .setNegativeButton(arguments?.getString(BUNDLE_CANCEL_BUTTON_TEXT)) { _, _ ->
                dismiss()
            }
            .create()
    }
}
