/*
 * A confirmation dialog for deleting something, which reports the user's choice through the
 * fragment result API under DELETE_RESULT_KEY. createInstance packs the title, item name, message,
 * request type and item id into the arguments. configView shows these values and, on confirm,
 * returns the same id and request type. This lets the caller tell which item and which kind of
 * deletion was approved.
 */
package air.com.musclemotion.ui.base

import air.com.musclemotion.databinding.DialogBaseDeleteBinding
import air.com.musclemotion.ui.base.dialog.BaseDialogFragment
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult

class BaseDeleteItemDialogFragment : BaseDialogFragment() {

    companion object {
        private const val TITLE_KEY = "title_key"
        private const val ITEM_NAME_KEY = "item_name_key"
        private const val MESSAGE_KEY = "message_key"
        const val ITEM_ID_KEY = "item_id_key"
        const val REQUEST_TYPE_KEY = "request_type_key"
        const val DELETE_RESULT_KEY = "delete_result_key"

        const val REQUEST_MULTIPLE_TYPE = "request_multiple_type"
        const val REQUEST_EXERCISE_TYPE = "request_exercise_type"

        const val TAG = "base_delete_item_dialog"

        /**
         * itemId and itemName may be null; a null id is passed back unchanged in the result, and a
         * null name leaves the name view untouched.
         */
        fun createInstance(
            itemId: String?,
            itemName: String?,
            message: String,
            title: String,
            requestType: String
        ): BaseDeleteItemDialogFragment {
            return BaseDeleteItemDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putString(ITEM_NAME_KEY, itemName)
                    putString(MESSAGE_KEY, message)
                    putString(REQUEST_TYPE_KEY, requestType)
                    putString(ITEM_ID_KEY, itemId)
                }
            }
        }
    }

    private lateinit var binding: DialogBaseDeleteBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBaseDeleteBinding.inflate(inflater, container, false)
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
        val title = arguments?.getString(TITLE_KEY)
        val name = arguments?.getString(ITEM_NAME_KEY)
        val message = arguments?.getString(MESSAGE_KEY)
        val requestType = arguments?.getString(REQUEST_TYPE_KEY)
        val itemId = arguments?.getString(ITEM_ID_KEY)
        if (name != null) binding.itemName.setText(name)
        // All three values are required before either button is wired up; if one is missing, no
        // listener is set and no result is ever sent.
        if (title != null && requestType != null && message != null) {
            binding.titleView.setText(title)
            binding.messageView.setText(message)
            binding.startBtn.setOnClickListener {
                val bundle = Bundle()
                // The id comes from the arguments rather than the views, so createInstance(itemId
                // = "42", …, requestType = REQUEST_EXERCISE_TYPE) yields a result bundle holding
                // "42" and REQUEST_EXERCISE_TYPE.
                bundle.putString(ITEM_ID_KEY, itemId)
                bundle.putString(REQUEST_TYPE_KEY, requestType)
                setFragmentResult(DELETE_RESULT_KEY, bundle)
                dismiss()
            }
            // Cancelling dismisses without a result, so the DELETE_RESULT_KEY listener fires only
            // on confirmation.
            binding.cancelBtn.setOnClickListener { dismiss() }
        }
    }
}
