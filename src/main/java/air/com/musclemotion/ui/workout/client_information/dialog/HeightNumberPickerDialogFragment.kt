/*
 * Shows a dialog for picking a client's height, with a second inch picker outside the metric
 * system, preselected from the height held in the parent fragment's ClientInformationViewModel.
 * configView runs from onViewCreated, after onCreateView has inflated the binding it relies on. On
 * save the dialog posts the chosen height as a fragment result under
 * HEIGHT_PICKED_NUMBER_RESPONSE, keyed by PICKED_HEIGHT_NUMBER_RESPONSE_KEY: in metric the picked
 * string as is, otherwise feet and inches combined by convertFootAndInchesToCentimeters.
 */
package air.com.musclemotion.ui.workout.client_information.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogNumberPickerBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.ui.workout.client_information.ClientInformationViewModel
import air.com.musclemotion.utils.convertFootAndInchesToCentimeters
import air.com.musclemotion.utils.extensions.setWidthPercent
import air.com.musclemotion.utils.helpers.converter.centimetersOrFootDesignation
import air.com.musclemotion.utils.helpers.converter.centimetersToFootConversion
import air.com.musclemotion.utils.helpers.converter.centimetersToInConversion
import air.com.musclemotion.utils.helpers.converter.isMetricSystem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

class HeightNumberPickerDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "height_number_picker_dialog"
        const val HEIGHT_PICKED_NUMBER_RESPONSE = "height_picked_number_response"
        const val PICKED_HEIGHT_NUMBER_RESPONSE_KEY = "picked_height_number_response_key"
    }

    private lateinit var binding: DialogNumberPickerBinding

    /**
     * Scoped to the parent fragment so the dialog shares its host's view model;
     * requireParentFragment throws if the dialog is not shown as a child fragment.
     */
    private val viewModel: ClientInformationViewModel by viewModels(
            ownerProducer = { requireParentFragment() }
    )

    private fun configView() {
        setWidthPercent(90)
        dialog?.window?.let { WindowUtils.setWindowBackground(0, it) }

        // Bounds come from converting 120 and 220 through centimetersToFootConversion and
        // truncating; if these yield 120 and 220, height is 100 and the picker holds 101 items,
        // "120" to "220".
        var maxHeight = centimetersToFootConversion(requireContext(), 220).toInt()
        var minHeight = centimetersToFootConversion(requireContext(), 120).toInt()

        val clientHeight = viewModel.updatedClientData.value?.height
                ?: "160"
        var pickerItemsIn = arrayOf<String>()

        val height = maxHeight - minHeight
        val pickerItems = Array(height + 1) { "" }

        // With no stored height the picker starts in the middle of the range
        var valueToBeSetHeight = 0
        var heightToBeShowed = ""
        // A non-empty stored height must parse as an integer, since it goes through toInt here and
        // again for the inch picker.
        if (clientHeight.isEmpty()) {
            valueToBeSetHeight = pickerItems.size / 2
        } else if (!requireContext().isMetricSystem()) {
            heightToBeShowed = centimetersToFootConversion(requireContext(), clientHeight.toInt()).toString()
        }

        var j = 0
        // Fills each item and records the index whose text equals the stored height in metric, or
        // its converted form otherwise; with a minimum of 120, a stored "160" selects index 40.
        // With no match the index keeps its earlier value, 0 or the middle.
        while (j < height + 1) {
            val nextFtMeasure = j + minHeight
            pickerItems[j] = nextFtMeasure.toString()
            val checkHeightEqual = if (requireContext().isMetricSystem())
                (nextFtMeasure.toString() == clientHeight)
            else
                (nextFtMeasure.toString() == heightToBeShowed)

            if (checkHeightEqual) {
                valueToBeSetHeight = j
            }
            j++
        }

        val maxInch = 12
        var clientInch = 0
        if (!requireContext().isMetricSystem()) {
            pickerItemsIn = Array(maxInch) { "" }
            val heightToShowInch: String
            if (clientHeight.isEmpty()) {
                heightToShowInch = "6"
                clientInch = 6
            } else {
                heightToShowInch = centimetersToInConversion(requireContext(), clientHeight.toInt())
            }
            var i = 0
            // Items are "0" to "11"; the index equal to the converted inch string is selected,
            // otherwise it stays 0, or 6 when no height is stored.
            while (i < maxInch) {
                pickerItemsIn[i] = i.toString()
                if (i.toString() == heightToShowInch) {
                    clientInch = i
                }
                i++
            }
        }

        with(binding) {
            cancelBtn.setText(R.string.cancel)
            cancelBtn.setOnClickListener {
                dismiss()
            }
            if (!requireContext().isMetricSystem()) {
                titleViewFt.visibility = View.VISIBLE
                titleViewIn.visibility = View.VISIBLE
                numberPickerForIn.visibility = View.VISIBLE

                // The inch picker is configured only outside the metric system, which is also the
                // only case in which save reads it.
                numberPickerForIn.maxValue = pickerItemsIn.size - 1
                numberPickerForIn.displayedValues = pickerItemsIn
                numberPickerForIn.value = clientInch
                numberPickerForIn.scrollBarSize = 10
            }

            numberPicker.maxValue = pickerItems.size - 1
            numberPicker.displayedValues = pickerItems
            numberPicker.value = valueToBeSetHeight
            numberPicker.scrollBarSize = 10

            startBtn.text = getString(R.string.save)
            titleView.text = getString(R.string.height_cm, getString(centimetersOrFootDesignation(requireContext())))

            // Dismisses first, then builds the result from the current picker indexes; the
            // imperial branch reads pickerItemsIn, which is filled only outside the metric system.
            startBtn.setOnClickListener {
                dismiss()
                val bundle = WindowUtils.createBundle(PICKED_HEIGHT_NUMBER_RESPONSE_KEY, if (requireContext().isMetricSystem()) pickerItems[numberPicker.value] else convertFootAndInchesToCentimeters(pickerItems[numberPicker.value], pickerItemsIn[numberPickerForIn.value]))
                setFragmentResult(HEIGHT_PICKED_NUMBER_RESPONSE, bundle)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DialogNumberPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }
}
