/*
 * Displays a single-action dialog with a title, message and one labelled button, all read from
 * arguments that createInstance stores. Pressing the button posts an empty fragment result under
 * BASE_TERMS_RESULT and then dismisses, so a caller listening on that key treats the arrival of
 * the result as acceptance. The close view only dismisses and posts nothing, which the caller sees
 * as no answer. The binding is set in onCreateView and used by configView from onViewCreated.
 */
package air.com.musclemotion.ui.base.dialog

import air.com.musclemotion.databinding.DialogAppModernBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResult

class BaseTermsDialogFragment : BaseDialogFragment() {

    companion object {
        private const val TITLE_KEY = "title_key"
        private const val MESSAGE_KEY = "message_key"
        private const val BUTTON_TITLE_KEY = "button_title_key"

        const val TAG = "base_terms_dialog_fragment"
        const val BASE_TERMS_RESULT = "base_terms_result"

        fun createInstance(
            title: String,
            message: String,
            buttonTitle: String
        ) = BaseTermsDialogFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(MESSAGE_KEY, message)
                putString(BUTTON_TITLE_KEY, buttonTitle)
            }
        }
    }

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

    /**
     * A missing argument yields null, which the text views show as empty.
     */
    private fun configView() {
        val title = arguments?.getString(TITLE_KEY)
        val message = arguments?.getString(MESSAGE_KEY)
        val buttonTitle = arguments?.getString(BUTTON_TITLE_KEY)

        binding.titleView.text = title
        binding.messageView.text = message
        binding.startBtn.text = buttonTitle
        binding.closeView.setOnClickListener { dismiss() }

        binding.startBtn.setOnClickListener {
            // The Bundle is empty because only the arrival of the result carries meaning.
            setFragmentResult(BASE_TERMS_RESULT, Bundle())
            dismiss()
        }
    }
}
