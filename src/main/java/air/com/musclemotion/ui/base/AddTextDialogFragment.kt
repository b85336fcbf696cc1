/*
 * A dialog that collects one line of text and hands it back to its caller through the fragment
 * result API under ADD_TEXT_RESPONSE. The caller builds it with createInstance, which stores an
 * optional text and a required title in the arguments. configView reads them back once the view
 * exists. On confirm it sends the typed text plus a create-or-update marker, then dismisses.
 */
package air.com.musclemotion.ui.base

import air.com.musclemotion.databinding.DialogAddTextBinding
import air.com.musclemotion.ui.base.dialog.BaseDialogFragment
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult

class AddTextDialogFragment : BaseDialogFragment() {

    companion object {

        const val TEXT_KEY = "text_key"
        const val REQUEST_TYPE_KEY = "request_type_key"
        const val REQUEST_UPDATE_TYPE = "request_update_type"
        const val REQUEST_CREATE_TYPE = "request_create_type"
        const val TITLE_KEY = "title_key"
        const val ADD_TEXT_RESPONSE = "add_text_response"
        const val ADD_TEXT_RESPONSE_KEY = "add_text_response_key"
        const val TAG = "add_text_dialog"

        /**
         * Passing a text, even an empty one, makes the result carry REQUEST_UPDATE_TYPE, because
         * only a null text is treated as absent; leaving it null gives REQUEST_CREATE_TYPE.
         */
        fun createInstance(
            text: String? = null,
            title: String
        ): AddTextDialogFragment {
            return AddTextDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TEXT_KEY, text)
                    putString(TITLE_KEY, title)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView, so any access before the view is created throws.
     */
    private lateinit var binding: DialogAddTextBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAddTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() {
        setWidthPercent(90)
        val text = arguments?.getString(TEXT_KEY)
        val title = arguments?.getString(TITLE_KEY)
        // The input is prefilled only when a text was supplied; otherwise it keeps its layout
        // state.
        if (text != null) binding.nameInput.setText(text)
        if (title != null) binding.titleView.setText(title)
        binding.yesBtn.setOnClickListener {
            val bundle = Bundle()
            // The text is read when the button is clicked, so it holds whatever the user typed
            // rather than the initial value.
            bundle.putString(ADD_TEXT_RESPONSE_KEY, binding.nameInput.text.toString())
            // An initial text means an existing item is being edited
            if (text != null) {
                bundle.putString(REQUEST_TYPE_KEY, REQUEST_UPDATE_TYPE)
            } else {
                bundle.putString(REQUEST_TYPE_KEY, REQUEST_CREATE_TYPE)
            }
            setFragmentResult(ADD_TEXT_RESPONSE, bundle)
            dismiss()
        }
        // Dismissing without setting a result means a listener on ADD_TEXT_RESPONSE is called only
        // for confirmed input.
        binding.cancelBtn.setOnClickListener { dismiss() }
    }
}
