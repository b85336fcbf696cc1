/*
 * A dialog that shows a wheel of caller-supplied labels and returns the chosen label through the
 * Fragment Result API. `createInstance` stores the title, button label, label array, starting
 * index and a request type in the arguments. `configView` maps the array onto the picker's index
 * range. Confirm sends the selected label and the echoed request type under
 * `PICKED_NUMBER_RESPONSE`, so one listener can serve several callers by switching on the request
 * type.
 */
package air.com.musclemotion.ui.base

import air.com.musclemotion.databinding.DialogNumberPickerBinding
import air.com.musclemotion.ui.base.dialog.BaseDialogFragment
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult

class NumberPickerDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogNumberPickerBinding

    private fun configView() {

        setWidthPercent(90)

        val title = arguments?.getString(TITLE_KEY)
        val numberItems = arguments?.getStringArray(NUMBER_ITEMS_ARRAY_KEY)
        // `Bundle.getInt` returns 0 for a missing key, so this is null only when the arguments
        // themselves are null.
        val defaultNumber = arguments?.getInt(DEFAULT_NUMBER_KEY)
        val buttonName = arguments?.getString(BUTTON_NAME_KEY)
        val requestType = arguments?.getString(REQUEST_TYPE_KEY)

        // If any value is missing, the picker and confirm button are left unconfigured. The cancel
        // listener below sits outside this block and is still attached.
        if (title != null && numberItems != null && defaultNumber != null && buttonName != null && requestType != null) {
            binding.titleView.setText(title)
            // The picker works on indices 0..size-1 and `displayedValues` supplies the text for
            // each index. For example, items ["5","10","15"] give maxValue 2.
            binding.numberPicker.maxValue = numberItems.size - 1
            binding.numberPicker.displayedValues = numberItems
            // `defaultNumber` is an index into `numberItems`, not the value shown. With the items
            // above, 1 preselects "10".
            binding.numberPicker.value = defaultNumber
            binding.numberPicker.setScrollBarSize(10)
            binding.startBtn.setText(buttonName)

            binding.startBtn.setOnClickListener {
                val bundle = Bundle()
                // Maps the selected index back to its label, so picker value 2 returns the string
                // "15", not the number 2.
                val response = numberItems[binding.numberPicker.value]
                bundle.putString(PICKED_NUMBER_RESPONSE_KEY, response)
                bundle.putString(REQUEST_TYPE_KEY, requestType)
                setFragmentResult(PICKED_NUMBER_RESPONSE, bundle)

                dismiss()
            }
        }

        // Cancel posts no result, so listeners only hear about confirmed picks.
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNumberPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    companion object {
        const val TAG = "number_picker_dialog"

        /**
         * Tags the caller passes as `requestType` to say which field is being edited; the dialog
         * echoes them back unchanged.
         */
        const val REQUEST_CREATE_TYPE = "request_create_type"
        const val REQUEST_CREATE_CIRCUIT_TYPE = "request_create_circuit_type"
        const val REQUEST_UPDATE_TYPE = "request_update_type"
        const val REQUEST_EDIT_LOADS = "request_edit_loads"
        const val REQUEST_EDIT_GENDER = "request_edit_gender"
        const val REQUEST_EDIT_AGE = "request_edit_age"
        const val REQUEST_EDIT_WEIGHT = "request_edit_weight"
        const val REQUEST_REST_BETWEEN_SETS = "request_rest_between_sets"
        const val REQUEST_EDIT_REPS = "request_edit_reps"
        const val REQUEST_EDIT_DISTANCE = "request_edit_distance"
        const val REQUEST_EDIT_TIME = "request_edit_time"

        const val REQUEST_TYPE_KEY = "request_type_key"

        const val PICKED_NUMBER_RESPONSE_KEY = "picked_number_response_key"

        const val PICKED_NUMBER_RESPONSE = "picked_number_response"

        private const val TITLE_KEY = "title_key"
        private const val NUMBER_ITEMS_ARRAY_KEY = "number_items_array_key"
        private const val DEFAULT_NUMBER_KEY = "default_number_key"
        private const val BUTTON_NAME_KEY = "button_name_key"

        /**
         * `numberItems` should be non-empty and `defaultNumber` should be a valid index into it,
         * because both are used directly as the picker's range and starting position.
         */
        fun createInstance(
            title: String,
            buttonName: String,
            numberItems: Array<String>,
            defaultNumber: Int,
            requestType: String
        ): NumberPickerDialogFragment {
            val dialogFragment = NumberPickerDialogFragment()
            val args = Bundle().apply {
                putString(TITLE_KEY, title)
                putStringArray(NUMBER_ITEMS_ARRAY_KEY, numberItems)
                putInt(DEFAULT_NUMBER_KEY, defaultNumber)
                putString(BUTTON_NAME_KEY, buttonName)
                putString(REQUEST_TYPE_KEY, requestType)
            }
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
