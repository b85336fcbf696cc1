/*
 * Shows and edits a trainee's age, gender, height, weight and notes on one screen, then saves them
 * or skips. A collector on the loaded client fills the views and seeds the view model's pending
 * copy. Each picker dialog reports back through a child-fragment result, and its branch rewrites
 * the label and replaces the pending copy with one field changed; the notes watcher does the same
 * on each keystroke. A second collector on the pending copy switches the action button between
 * Skip and Next, and both paths end in a success dialog whose result navigates to client editing.
 * Weight is stored in kilograms but shown and picked in the unit chosen by the converter helpers.
 */
package air.com.musclemotion.ui.workout.create_trainee.personal_info

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentAddTraineePersonalInfoBinding
import air.com.musclemotion.ui.base.NumberPickerDialogFragment
import air.com.musclemotion.ui.workout.client_information.dialog.HeightNumberPickerDialogFragment
import air.com.musclemotion.ui.workout.create_trainee.dialog.SuccessCreationUserDialogFragment
import air.com.musclemotion.ui.workout.edit_client.model.Client
import air.com.musclemotion.utils.preparePicker
import air.com.musclemotion.utils.helpers.converter.centimetersOrFootDesignation
import air.com.musclemotion.utils.helpers.converter.centimetersOrInDesignation
import air.com.musclemotion.utils.helpers.converter.centimetersToFootConversion
import air.com.musclemotion.utils.helpers.converter.centimetersToInConversion
import air.com.musclemotion.utils.helpers.converter.isMetricSystem
import air.com.musclemotion.utils.helpers.converter.kilogramsOrPoundsDesignation
import air.com.musclemotion.utils.helpers.converter.kilogramsToPoundsConversionForDisplay
import air.com.musclemotion.utils.helpers.converter.poundsToKilogramsDesignation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlinx.coroutines.launch

@AndroidEntryPoint
class PersonalInfoFragment : Hilt_PersonalInfoFragment() {

    /**
     * Set in onCreateView and read by every listener below, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentAddTraineePersonalInfoBinding

    /**
     * Scoped to this fragment, so the pending edits survive view recreation while the fragment
     * lives.
     */
    private val viewModel by viewModels<PersonalInfoViewModel>()

    /**
     * Placed between a label and its value only when the value is non-empty; the empty case uses
     * space instead.
     */
    private val colon: String = ": "
    private val space: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddTraineePersonalInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * configView runs before the client collector so that the notes watcher is already attached
     * when the collector calls setText on the notes field. Result listeners are tied to
     * viewLifecycleOwner, so they are dropped with the view and registered again when it is
     * recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
        configClientDataListener()
        configDialogsNumberPickerResultListener()
        configDialogResultListener()
        configToolbar()
    }

    private fun configClientDataListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs for each client emission; when a pending copy already exists it is shown
            // instead of the fresh client, so a later emission does not wipe edits made on this
            // screen.
            viewModel.client.collect { userData ->
                // Pending edits are shown when present. Otherwise the loaded client is copied into
                // them before the notes setText below, so the watcher's copy sees the loaded fields.
                (viewModel.updatedClientData.value
                    ?: userData?.copy()?.also { viewModel.updateClientData(it) })?.let {
                    ageChanged(it.age)
                    genderChanged(it.gender)
                    // An empty height shows only the label with its unit; heightChanged is skipped
                    // because its imperial path parses the value as a number.
                    if (it.height.isNotEmpty()) heightChanged(it.height) else binding.hightView.setText(
                        getString(R.string.height_cm, getString(centimetersOrFootDesignation(requireContext()))))
                    if (it.weight.isNotEmpty()) {
                        // The stored value is kilograms; it is converted to the display unit
                        // before it reaches the label.
                        weightChanged(
                            kilogramsToPoundsConversionForDisplay(it.weight.toFloat(), false, requireContext()).toString()
                        )
                    } else {
                        binding.weightView.setText(
                            getString(R.string.weight_kg, getString(kilogramsOrPoundsDesignation(requireContext()))))
                    }
                    binding.notesInputView.setText(it.notes)
                    // Puts the cursor after the restored notes text.
                    binding.notesInputView.setSelection(it.notes.length)
                }
            }
        }
    }

    private fun configDialogResultListener() {
        // Registered on childFragmentManager because the success dialog is shown there; a result
        // under this key leads to client editing for viewModel.clientId.
        childFragmentManager.setFragmentResultListener(
            "success_creation_user_result",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            findNavController().navigate(
                PersonalInfoFragmentDirections.actionPersonalInfoFragmentToClientEditFragment(
                    viewModel.clientId
                )
            )
        }
    }

    private fun configDialogsNumberPickerResultListener() {
        // Age, gender and weight pickers share this result key; request_type_key tells them apart
        // and matches the last argument given to createInstance in each show method.
        childFragmentManager.setFragmentResultListener(
            "picked_number_response",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            val numberResult =
                bundle.getString("picked_number_response_key")
            val pickerDialogType =
                bundle.getString("request_type_key")

            // A result missing either string is ignored without any change.
            if (numberResult != null && pickerDialogType != null) {
                when (pickerDialogType) {
                    "request_edit_age" -> {
                        ageChanged(numberResult)
                        // If there is no pending copy, only the label changes and the picked value
                        // is not kept.
                        viewModel.updatedClientData.value?.let {
                            val updatedClient = it.copy(age = numberResult)
                            viewModel.updateClientData(updatedClient)
                        }
                    }
                    "request_edit_gender" -> {
                        genderChanged(numberResult)
                        viewModel.updatedClientData.value?.let {
                            // Stored lowercased in the default locale so that
                            // showGenderPickerDialog can match it against its lowercased labels.
                            val updatedClient = it.copy(gender = numberResult.lowercase(Locale.getDefault()))
                            viewModel.updateClientData(updatedClient)
                        }
                    }
                    "request_edit_weight" -> {
                        weightChanged(numberResult)
                        // The picked value is in the display unit; the label shows it as picked,
                        // while the pending copy stores it converted back to kilograms.
                        val kilogramsOfWeight = poundsToKilogramsDesignation(numberResult, requireContext())
                        viewModel.updatedClientData.value?.let {
                            val updatedClient =
                                it.copy(weight = kilogramsOfWeight)
                            viewModel.updateClientData(updatedClient)
                        }
                    }
                }
            }
        }

        // The height dialog uses its own request and bundle keys, separate from the shared picker
        // listener above.
        childFragmentManager.setFragmentResultListener(
            "height_picked_number_response",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            val numberResult =
                bundle.getString("picked_height_number_response_key")

            if (numberResult != null) {
                // The picked value is stored and passed to heightChanged unchanged; heightChanged
                // does any conversion for display.
                heightChanged(numberResult)
                viewModel.updatedClientData.value?.let {
                    val updatedClient = it.copy(height = numberResult)
                    viewModel.updateClientData(updatedClient)
                }
            }
        }
    }

    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
    }

    private fun configView() {
        // Leaves without saving pending edits.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Initial action that saves and then leaves; configActionButton replaces it when the
        // pending-copy collector emits.
        binding.actionButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.updateTrainee()
                findNavController().popBackStack()
            }
        }
        binding.ageView.setOnClickListener { showAgePickerDialog() }
        binding.genderView.setOnClickListener { showGenderPickerDialog() }
        binding.hightView.setOnClickListener { showHeightPickerDialog() }
        binding.weightView.setOnClickListener { showWeightPickerDialog() }
        binding.notesInputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Copies the pending client with the whole current text on each change, storing a null
            // sequence as empty; with no pending copy, typing is not recorded.
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {
                viewModel.updatedClientData.value?.let {
                    val updatedClient = it.copy(notes = s?.toString().orEmpty())
                    viewModel.updateClientData(updatedClient)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // A missing pending copy and a copy with every field empty both give the Skip button;
            // any filled field gives Next.
            viewModel.updatedClientData.collect { updatedTrainee ->
                Log.e(this::class.java.simpleName, updatedTrainee.toString())
                if (updatedTrainee == null) {
                    configActionButton(true)
                } else {
                    configActionButton(updatedTrainee.isAllFieldsEmpty())
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun genderChanged(it: String) {
        if (it.isEmpty()) {
            binding.genderView.setText(getString(R.string.gender) + space + it)
        } else {
            binding.genderView.setText(getString(R.string.gender) + colon + it)
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    private fun heightChanged(it: String) {
        val centimetersOrFootString = getString(centimetersOrFootDesignation(requireContext()))

        val heightWithFoot: String = if (isMetricSystem(requireContext())) {
            it
        } else {
            // In imperial mode the value must parse as a whole number, or toInt throws.
            val hintHeight = it.toInt()
            val foot = centimetersToFootConversion(requireContext(), hintHeight)
            val footDesignation = getString(centimetersOrFootDesignation(requireContext()))
            val inches = centimetersToInConversion(requireContext(), hintHeight)
            val centimetersOrInString = getString(centimetersOrInDesignation(requireContext()))

            "$foot$footDesignation $inches$centimetersOrInString"
        }

        if (it.isEmpty()) {
            binding.hightView.setText(
                getString(R.string.height_cm, centimetersOrFootString) + space + heightWithFoot)
        } else {
            binding.hightView.setText(
                getString(R.string.height_cm, centimetersOrFootString) + colon + heightWithFoot)
        }
    }

    /**
     * Each call replaces the click listener, so the button always follows the latest pending copy.
     * Skip shows the success dialog without calling updateTrainee; Next saves first.
     */
    private fun configActionButton(isAllFieldsEmpty: Boolean) {
        if (isAllFieldsEmpty) {
            binding.actionButton.text = getString(R.string.skip)
            binding.actionButton.setOnClickListener {
                hideKeyBoard()
                showSuccessUserCreationPopup()
            }
        } else {
            binding.actionButton.text = getString(R.string.next)
            binding.actionButton.setOnClickListener {
                hideKeyBoard()
                onNextButtonClicked()
            }
        }
    }

    private fun hideKeyBoard() {
        // Uses the root view's window token to close the soft keyboard before a dialog opens.
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * True only if all five fields are empty; for example, a client with only notes set returns
     * false and the button reads Next.
     */
    private fun Client.isAllFieldsEmpty(): Boolean {
        return age.isEmpty() &&
                gender.isEmpty() &&
                height.isEmpty() &&
                weight.isEmpty() &&
                notes.isEmpty()
    }

    private fun onNextButtonClicked() {
        viewLifecycleOwner.lifecycleScope.launch {
            // updateTrainee finishes before the success dialog is shown, so the dialog only
            // appears after the save call returns.
            viewModel.updateTrainee()
            showSuccessUserCreationPopup()
        }
    }

    private fun showAgePickerDialog() {
        // The picker offers ages from 16 to 120.
        val minRangeAge = 16
        val maxRangeAge = 120

        // The default of 30 applies only when there is no pending copy; an existing copy with an
        // empty age passes the empty string on.
        val age = viewModel.updatedClientData.value?.age ?: "30"

        // preparePicker returns the index to preselect and the list of entries.
        val (dialogSelectedItem: Int, toFilterArray: Array<String?>) = preparePicker(
            minRangeAge,
            maxRangeAge,
            false,
            false,
            age,
            requireContext()
        )

        // requireNoNulls throws IllegalArgumentException if any entry is null.
        NumberPickerDialogFragment.createInstance(
            getString(R.string.age),
            getString(R.string.save),
            toFilterArray.requireNoNulls(),
            dialogSelectedItem,
            "request_edit_age"
        ).show(childFragmentManager, "number_picker_dialog")
    }

    private fun showGenderPickerDialog() {
        val genderMale = getString(R.string.male)
        val genderFemale = getString(R.string.female)
        val genderOther = getString(R.string.other)

        val filterArray = arrayOf(genderMale, genderFemale, genderOther)
        // Index 1, the female entry, is preselected when the stored gender matches no label.
        var selectedItem = 1

        val defaultGender = viewModel.updatedClientData.value?.gender

        // Compares each label, lowercased in the default locale, with the stored gender; for
        // example, a stored value equal to the lowercased male label gives index 0.
        for (gender in filterArray) {
            if (gender?.lowercase(Locale.getDefault()) == defaultGender) {
                selectedItem = filterArray.indexOf(gender)
                break
            }
        }

        NumberPickerDialogFragment.createInstance(
            getString(R.string.gender),
            getString(R.string.save),
            filterArray,
            selectedItem,
            "request_edit_gender"
        ).show(childFragmentManager, "number_picker_dialog")
    }

    private fun showHeightPickerDialog() {
        // Its result comes back through the height listener in
        // configDialogsNumberPickerResultListener.
        HeightNumberPickerDialogFragment().show(childFragmentManager, "height_number_picker_dialog")
    }

    private fun showSuccessUserCreationPopup() {
        // With no loaded client the dialog is not shown, so its result never arrives and no
        // navigation follows.
        viewModel.client.value?.let {
            SuccessCreationUserDialogFragment.createInstance(it.name)
                .show(childFragmentManager, "success_creation_user_dialog")
        }
    }

    private fun showWeightPickerDialog() {
        val minimumKg = 30f
        val maximumKg = 250f

        // Both bounds are converted to the display unit. minRange holds the value for 250 kg and
        // maxRange the value for 30 kg, and preparePicker receives maxRange first, which is the
        // same lower-then-upper order that the age picker uses.
        val minRange: Int = kilogramsToPoundsConversionForDisplay(maximumKg, false, requireContext()).toInt()
        val maxRange: Int = kilogramsToPoundsConversionForDisplay(minimumKg, false, requireContext()).toInt()
        // The stored kilograms are converted to the display unit, as a whole number like the
        // picker's entries. With no client data or no stored weight, the default is 60 kg
        // converted the same way.
        val defaultPounds = viewModel.updatedClientData.value?.weight?.takeIf { it.isNotEmpty() }
            ?.let { kilogramsToPoundsConversionForDisplay(it.toFloat(), false, requireContext()).toInt().toString() }
            ?: kilogramsToPoundsConversionForDisplay(60f, false, requireContext()).toInt().toString()

        val (dialogSelectedItem: Int, toFilterArray: Array<String?>) = preparePicker(
            maxRange,
            minRange,
            false,
            false,
            defaultPounds,
            requireContext()
        )

        // Unit designation shown in the dialog title.
        val kilogramsBigDesignationPounds = getString(kilogramsOrPoundsDesignation(requireContext()))

        NumberPickerDialogFragment.createInstance(
            getString(R.string.weight_kg, kilogramsBigDesignationPounds),
            getString(R.string.save),
            toFilterArray.requireNoNulls(),
            dialogSelectedItem,
            "request_edit_weight"
        ).show(childFragmentManager, "number_picker_dialog")
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    private fun weightChanged(it: String) {
        val kilogramsBigDesignation = getString(kilogramsOrPoundsDesignation(requireContext()))

        if (it.isEmpty()) {
            binding.weightView.setText(
                getString(R.string.weight_kg, kilogramsBigDesignation) + space + it)
        } else {
            binding.weightView.setText(
                getString(R.string.weight_kg, kilogramsBigDesignation) + colon + it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun ageChanged(it: String) {
        if (it.isEmpty()) {
            binding.ageView.setText(getString(R.string.age) + space + it)
        } else {
            binding.ageView.setText(getString(R.string.age) + colon + it)
        }
    }

}
