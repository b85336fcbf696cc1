/*
 * A reusable confirm-or-cancel dialog with a "don't show again" checkbox that reports the user's
 * choice through the Fragment Result API. `createInstance` packs the title, message, button labels
 * and a request type into the fragment arguments. When the view exists, `configView` reads them
 * back into the layout. Either button then publishes one bundle under `DONT_SHOW_RESULT` and
 * dismisses the dialog, so the caller must register a result listener for that key before the user
 * taps.
 */
package air.com.musclemotion.ui.base

import air.com.musclemotion.databinding.DialogDontShowAgainBinding
import air.com.musclemotion.ui.base.dialog.BaseDialogFragment
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult

class DontShowDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogDontShowAgainBinding

    /**
     * Reads every display value from the arguments, so it only works for instances built by
     * `createInstance`. It must run after `onCreateView` has assigned `binding`.
     */
    fun configView() {

        setWidthPercent(90)

        val title = arguments?.getString(TITLE_KEY)
        val description = arguments?.getString(DESCRIPTION_KEY)
        val requestType = arguments?.getString(REQUEST_TYPE_KEY)
        val cancelButtonName = arguments?.getString(CANCEL_BUTTON_NAME_KEY)
        val confirmButtonName = arguments?.getString(CONFIRM_BUTTON_NAME_KEY)

        binding.cancelBtn.setText(cancelButtonName)

        binding.startBtn.setText(confirmButtonName)

        // A null or empty title hides the title row completely rather than leaving a blank gap, so
        // callers can pass "" to show only the message.
        if (title.isNullOrEmpty()) {
            binding.titleView.visibility = View.GONE
        } else {
            binding.titleView.setText(title)
        }

        binding.messageView.setText(description)

        // Confirm reports `IS_POSITIVE_RESPONSE_KEY = true`, together with the checkbox state and
        // the original request type, so one listener can tell which caller's dialog answered.
        binding.startBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean(DONT_SHOW_AGAIN_RESPONSE_KEY, binding.checkbox.isChecked)
            bundle.putBoolean(IS_POSITIVE_RESPONSE_KEY, true)
            bundle.putString(REQUEST_TYPE_KEY, requestType)
            // The result is posted before `dismiss()`, so it is queued even though the dialog
            // closes right away.
            setFragmentResult(DONT_SHOW_RESULT, bundle)
            dismiss()
        }

        // Cancel sends the same bundle with `false` instead of sending nothing, so the checkbox
        // choice is delivered even when the user declines.
        binding.cancelBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean(DONT_SHOW_AGAIN_RESPONSE_KEY, binding.checkbox.isChecked)
            bundle.putBoolean(IS_POSITIVE_RESPONSE_KEY, false)
            bundle.putString(REQUEST_TYPE_KEY, requestType)
            setFragmentResult(DONT_SHOW_RESULT, bundle)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDontShowAgainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    companion object {
        const val TAG = "dont_show_again_dialog"

        /**
         * Values the caller passes as `requestType`; the dialog never inspects them and only
         * echoes them back under `REQUEST_TYPE_KEY`.
         */
        const val REQUEST_EXERCISE_TYPE = "request_exercise_type"
        const val REQUEST_CIRCUIT_TYPE = "request_circuit_type"
        const val REQUEST_SUPERSET_TYPE = "request_superset_type"
        const val REQUEST_SETS_TYPE = "request_sets_type"

        const val REQUEST_TYPE_KEY = "request_type_key"

        const val DONT_SHOW_AGAIN_RESPONSE_KEY = "dont_show_again_response_key"
        const val IS_POSITIVE_RESPONSE_KEY = "is_create_response_key"

        const val DONT_SHOW_RESULT = "dont_show_result"

        private const val TITLE_KEY = "title_key"
        private const val DESCRIPTION_KEY = "description_key"
        private const val CANCEL_BUTTON_NAME_KEY = "cancel_button_name_key"
        private const val CONFIRM_BUTTON_NAME_KEY = "confirm_button_name_key"

        /**
         * All inputs go into the arguments bundle rather than into fields, so the dialog can
         * rebuild its text after the fragment is recreated.
         */
        fun createInstance(
            title: String,
            description: String,
            requestType: String,
            cancelButtonName: String,
            confirmButtonName: String,

            ): DontShowDialogFragment {
            val dialogFragment = DontShowDialogFragment()
            val args = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(DESCRIPTION_KEY, description)
                putString(REQUEST_TYPE_KEY, requestType)
                putString(CANCEL_BUTTON_NAME_KEY, cancelButtonName)
                putString(CONFIRM_BUTTON_NAME_KEY, confirmButtonName)
            }
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
