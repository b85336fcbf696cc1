/*
 * Shows an error message with a title and a close button, resolving its texts once in onCreate and
 * putting them on the views in onViewCreated. Pressing close posts an empty fragment result under
 * KEY_REQUEST before dismissing, so a caller can react to the error being acknowledged. Only the
 * message is required by newInstance; title and button text fall back to string resources when
 * omitted.
 */
package air.com.musclemotion.ui.base.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogErrorBinding
import air.com.musclemotion.utils.extensions.setWidthPercent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class ErrorDialogFragment : BaseDialogFragment() {
    private lateinit var binding: DialogErrorBinding
    /**
     * These initial values are used only when the fragment has no arguments; otherwise parseArgs
     * replaces all three.
     */
    private var message = ""
    private var title = "Error"
    private var buttonCloseText = "Close"

    companion object {
        const val TAG = "error_dialog_fragment_tag"
        const val KEY_REQUEST = "key_request_error_dialog"

        private const val KEY_MESSAGE = "key_message"
        private const val KEY_TITLE = "key_title"
        private const val KEY_BUTTON_CLOSE_TEXT = "key_button_close_text"

        fun newInstance(
            message: String,
            title: String? = null,
            buttonCloseText: String? = null
        ) = ErrorDialogFragment().apply {
            // An omitted title or button text is still stored, as an explicit null under its key.
            arguments = bundleOf(
                KEY_MESSAGE to message,
                KEY_TITLE to title,
                KEY_BUTTON_CLOSE_TEXT to buttonCloseText
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the fields are filled by the time configView reads them,
        // and the context needed for resource strings is attached here.
        parseArgs()
    }

    private fun parseArgs() {
        arguments?.let {
            message = it.getString(KEY_MESSAGE, "")
            // Bundle.getString returns the default both for a missing key and for a stored null,
            // so newInstance("Timeout") shows the R.string.error_title text instead of null.
            title = it.getString(KEY_TITLE, getString(R.string.error_title))
            buttonCloseText = it.getString(KEY_BUTTON_CLOSE_TEXT, getString(R.string.error_button_close_text))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogErrorBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(90)
        configView()
    }

    private fun configView() = with(binding) {
        tvTitle.text = title
        tvMessage.text = message
        buttonClose.text = buttonCloseText

        buttonClose.setOnClickListener {
            sendCloseResult()
            dismiss()
        }
    }

    private fun sendCloseResult() {
        setFragmentResult(KEY_REQUEST, bundleOf())
    }
}
