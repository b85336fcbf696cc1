/*
 * Lets the user view and edit one client's profile, with text fields for name, email, phone and
 * notes, picker dialogs for age, gender, height and weight, and an avatar image upload. When the
 * view model's client flow emits, every view is filled and the view model gets a copy of the
 * client as its working data (updatedClientData). After that, each edit makes a copy of that
 * working client with one field changed and passes it to updateClientData. Picker dialogs send
 * their choices back as fragment results on childFragmentManager, and the save button runs
 * updateTrainee and then leaves the screen.
 */
package air.com.musclemotion.ui.workout.client_information

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentClientInformantionBinding
import air.com.musclemotion.ui.base.NumberPickerDialogFragment
import air.com.musclemotion.ui.workout.client_information.dialog.HeightNumberPickerDialogFragment
import air.com.musclemotion.ui.workout.edit_client.model.Client
import air.com.musclemotion.utils.extensions.loadWithCaching
import air.com.musclemotion.utils.helpers.converter.centimetersOrFootDesignation
import air.com.musclemotion.utils.helpers.converter.centimetersOrInDesignation
import air.com.musclemotion.utils.helpers.converter.centimetersToFootConversion
import air.com.musclemotion.utils.helpers.converter.centimetersToInConversion
import air.com.musclemotion.utils.helpers.converter.isMetricSystem
import air.com.musclemotion.utils.helpers.converter.kilogramsOrPoundsDesignation
import air.com.musclemotion.utils.helpers.converter.kilogramsToPoundsConversionForDisplay
import air.com.musclemotion.utils.helpers.converter.poundsToKilogramsDesignation
import air.com.musclemotion.utils.prepareFileResource
import air.com.musclemotion.utils.prepareMandatoryHint
import air.com.musclemotion.utils.preparePicker

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import coil.transform.CircleCropTransformation

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.Locale

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientInformationFragment : Hilt_ClientInformationFragment() {

    /**
     * Scoped to this fragment, so the working client survives configuration changes for as long as
     * the fragment stays on the back stack.
     */
    private val viewModel: ClientInformationViewModel by viewModels()

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view exists.
     */
    private lateinit var binding: FragmentClientInformantionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes attachToRoot = false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentClientInformantionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Views and listeners are wired before configClientDataListener starts collecting, so the
     * first client emission already hits the TextWatchers and the result listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        configView()
        configDialogsNumberPickerResultListener()
        configClientDataListener()
    }

    /**
     * Casts the host activity, so any activity hosting this fragment must implement
     * ToolbarCallback or a ClassCastException follows.
     */
    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
    }

    private fun configView() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // Each required-field watcher first checks whether the save button should be enabled,
            // then writes the new text into a copy of the working client. If updatedClientData has
            // no value yet, copy yields null and the edit is not stored.
            nameInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    enableNextButton(validateIsInputsNotEmpty())
                    if (s != null) {
                        val updatedClient = viewModel.updatedClientData.value?.copy(name = s.toString())
                        updatedClient?.let { viewModel.updateClientData(it) }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            emailInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    enableNextButton(validateIsInputsNotEmpty())
                    if (s != null) {
                        val updatedClient = viewModel.updatedClientData.value?.copy(email = s.toString())
                        updatedClient?.let { viewModel.updateClientData(it) }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            phoneNumberInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    enableNextButton(validateIsInputsNotEmpty())
                    if (s != null) {
                        val updatedClient =
                            viewModel.updatedClientData.value?.copy(phoneNumber = s.toString())
                        updatedClient?.let { viewModel.updateClientData(it) }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Notes are optional, so this watcher does not change the save button's state, and a
            // null text is stored as an empty string.
            notesInputView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    val updatedClient =
                        viewModel.updatedClientData.value?.copy(notes = s?.toString().orEmpty())
                    updatedClient?.let { viewModel.updateClientData(it) }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            // updateTrainee runs inside a coroutine tied to the view's lifecycle, and the screen
            // pops only after it returns. If the view is destroyed first, the coroutine is
            // cancelled and no navigation happens.
            actionButton.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.updateTrainee()
                    findNavController().popBackStack()
                }
            }
            ageView.setOnClickListener {
                showAgePickerDialog()
            }
            genderView.setOnClickListener {
                showGenderPickerDialog()
            }
            hightView.setOnClickListener {
                showHeightPickerDialog()
            }

            weightView.setOnClickListener {
                showWeightPickerDialog()
            }
            // The label and the image both open the same chooser.
            avatarTextView.setOnClickListener { checkCameraAndShowChooser() }
            avatar.setOnClickListener { checkCameraAndShowChooser() }
        }
    }

    /**
     * Listens for results from the picker dialogs shown on childFragmentManager. The request type
     * tells an age, weight or gender choice apart. A bundle with no number, or with an unknown
     * type, changes nothing.
     */
    private fun configDialogsNumberPickerResultListener() {
        childFragmentManager.setFragmentResultListener(
            "picked_number_response", viewLifecycleOwner
        ) { requestKey, bundle ->
            val number = bundle.getString("picked_number_response_key")
            val type = bundle.getString("request_type_key")
            number?.let {
                when (type) {
                    "request_edit_age" -> {
                        // The label is refreshed from the picked string right away, and the same
                        // string is stored as the age.
                        ageChanged(number)
                        val updatedClient =
                            viewModel.updatedClientData.value?.copy(age = number)
                        updatedClient?.let { viewModel.updateClientData(it) }
                    }

                    "request_edit_weight" -> {
                        weightChanged(number)
                        // The picker shows weight in display units, so the choice is passed
                        // through poundsToKilogramsDesignation before storing. That keeps the
                        // stored value in the form configClientDataListener later feeds to
                        // kilogramsToPoundsConversionForDisplay.
                        val kgValue =
                            poundsToKilogramsDesignation(number, requireContext())

                        val updatedClient =
                            viewModel.updatedClientData.value?.copy(weight = kgValue)
                        updatedClient?.let { viewModel.updateClientData(it) }

                    }

                    "request_edit_gender" -> {
                        genderChanged(number)
                        // Gender is stored lowercased with the default locale, the same form
                        // showGenderPickerDialog compares against when it preselects an entry.
                        val updatedClient =
                            viewModel.updatedClientData.value?.copy(gender = number.lowercase(Locale.getDefault()))
                        updatedClient?.let { viewModel.updateClientData(it) }

                    }
                }
            }
        }

        // The height dialog has its own result key and sends no request type, so it needs a
        // separate listener.
        childFragmentManager.setFragmentResultListener(
            "height_picked_number_response", viewLifecycleOwner
        ) { requestKey, bundle ->
            val number = bundle.getString("picked_height_number_response_key")
            number?.let {
                heightChanged(number)
                val updatedClient =
                    viewModel.updatedClientData.value?.copy(height = number)
                updatedClient?.let { viewModel.updateClientData(it) }

            }
        }
    }


    private fun configClientDataListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects for as long as the view lives. Each non-null client refills every field,
            // and a null emission is ignored.
            viewModel.client.collect { client ->
                client?.let {
                    binding.toolbarTitle.text = it.name

                    // This must come before the setText calls below. Those calls fire the
                    // TextWatchers, and each watcher copies from updatedClientData.value. Without
                    // this seed, the edits would be dropped (value null) or merged into a previous
                    // client.
                    viewModel.updateClientData(it.copy())

                    binding.nameInput.setText(it.name)
                    binding.nameInput.hint =
                        prepareMandatoryHint(getString(R.string.name), requireContext())

                    binding.emailInput.setText(it.email)
                    binding.emailInput.hint =
                        prepareMandatoryHint(getString(R.string.email), requireContext())

                    binding.phoneNumberInput.setText(it.phoneNumber)
                    ageChanged(it.age)
                    genderChanged(it.gender)

                    // An empty height shows only the label with its unit, with no value.
                    if (it.height.isNotEmpty()) {
                        heightChanged(it.height)
                    } else {
                        val hintText = getString(R.string.height_cm, getString(
                            centimetersOrFootDesignation(requireContext())))
                        binding.hightView.setText(hintText)
                    }

                    if (it.weight.isNotEmpty()) {
                        // The stored weight is parsed with toFloat, so it must be numeric once it
                        // is non-empty.
                        weightChanged(
                            kilogramsToPoundsConversionForDisplay(it.weight.toFloat(), false, requireContext()).toString()
                        )
                    } else {
                        val weightUnit = getString(kilogramsOrPoundsDesignation(requireContext()))
                        binding.weightView.setText(getString(R.string.weight_kg, weightUnit))
                    }
                    binding.notesInputView.setText(it.notes)
                    // Puts the cursor after the last character of the loaded notes.
                    binding.notesInputView.setSelection(it.notes.length)
                    updateAvatarPicture(it.picture)
                }
            }

        }
    }

    private fun showAgePickerDialog() {
        // Falls back to "30" when there is no working client. preparePicker returns the index to
        // preselect together with the list of items for the range 16 to 120.
        val currentAge = viewModel.updatedClientData.value?.age ?: "30"
        val (index, ages) = preparePicker(
            minValue = 16,
            maxValue = 120,
            useUnlimitedRepetition = false,
            isLoadsPicker = false,
            value = currentAge,
            context = requireContext()
        )
        // requireNoNulls throws if preparePicker returned any null item.
        NumberPickerDialogFragment.createInstance(
            title = getString(R.string.age),
            buttonName = getString(R.string.save),
            numberItems = ages.requireNoNulls(),
            defaultNumber = index,
            requestType = "request_edit_age"
        ).show(childFragmentManager, "number_picker_dialog")
    }

    private fun showGenderPickerDialog() {
        val genders = arrayOf(
            getString(R.string.male), getString(R.string.female), getString(R.string.other)
        )
        // If no label matches the stored gender, the entry at index 1 is preselected. A match
        // compares each label lowercased with the default locale against the stored value.
        var currentGenderIndex = 1
        val currentGender = viewModel.updatedClientData.value?.gender
        for ((index, gender) in genders.withIndex()) {
            if (gender?.lowercase(Locale.getDefault()) == currentGender) {
                currentGenderIndex = index
                break
            }
        }
        NumberPickerDialogFragment.createInstance(
            title = getString(R.string.gender),
            buttonName = getString(R.string.save),
            numberItems = genders,
            defaultNumber = currentGenderIndex,
            requestType = "request_edit_gender"
        ).show(childFragmentManager, "number_picker_dialog")
    }

    private fun showHeightPickerDialog() {
        HeightNumberPickerDialogFragment().show(
            childFragmentManager, "height_number_picker_dialog"
        )
    }

    /**
     * An empty value gets a plain space, so the label reads as the label alone. A filled value
     * gets ": ", so age "42" shows as the age label followed by ": 42".
     */
    private fun getEmptyValueSeparator() = " "

    private fun getValueSeparator() = ": "

    @SuppressLint("SetTextI18n")
    fun ageChanged(age: String) {
        binding.ageView.setText(getString(R.string.age) + if (age.isEmpty()) {
            getEmptyValueSeparator() + age
        } else {
            getValueSeparator() + age
        })
    }

    @SuppressLint("SetTextI18n")
    fun genderChanged(gender: String) {
        binding.genderView.setText(getString(R.string.gender) + if (gender.isEmpty()) {
            getEmptyValueSeparator() + gender
        } else {
            getValueSeparator() + gender
        })
    }

    private fun showWeightPickerDialog() {
        // The allowed range is 30 to 250 in the stored unit, converted to display units and
        // truncated by toInt, so the picker's bounds match the units the user sees.
        val weightLimitInPoundsMaxLimit =
            kilogramsToPoundsConversionForDisplay(250.0f, false, requireContext()).toInt()
        val weightLimitInPoundsMinLimit =
            kilogramsToPoundsConversionForDisplay(30.0f, false, requireContext()).toInt()

        // An empty stored weight is passed through unchanged. A filled one is converted and
        // truncated to a whole number so it can match a picker item. With no working client, the
        // converted value of 60 is used.
        val currentWeightKg = viewModel.updatedClientData.value?.weight?.let {
            if (it.isEmpty()) it
            else kilogramsToPoundsConversionForDisplay(it.toFloat(), false, requireContext()).toInt().toString()
        } ?: kilogramsToPoundsConversionForDisplay(60.0f, false, requireContext()).toString()
        val (index, weightList) = preparePicker(
            minValue = weightLimitInPoundsMinLimit,
            maxValue = weightLimitInPoundsMaxLimit,
            useUnlimitedRepetition = false,
            isLoadsPicker = false,
            value = currentWeightKg,
            context = requireContext()
        )
        NumberPickerDialogFragment.createInstance(
            title = getString(
                R.string.weight_kg, getString(kilogramsOrPoundsDesignation(requireContext()))
            ),
            buttonName = getString(R.string.save),
            numberItems = weightList.requireNoNulls(),
            defaultNumber = index,
            requestType = "request_edit_weight"
        ).show(childFragmentManager, "number_picker_dialog")
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    fun heightChanged(height: String) {
        // In metric mode the stored centimetres are shown as they are. Otherwise the value is
        // split into feet and inches, each followed by its unit string and joined by a space,
        // which needs height to be a numeric string.
        val valueToDisplay = if (isMetricSystem(requireContext())) {
            height
        } else {
            val feet =
                centimetersToFootConversion(requireContext(), height.toInt()).toString() +
                        getString(centimetersOrFootDesignation(requireContext()))
            val inches =
                centimetersToInConversion(requireContext(), height.toInt()) +
                        getString(centimetersOrInDesignation(requireContext()))
            "$feet $inches"
        }
        // The unit designation is formatted into the height label, and the same separator rule as
        // ageChanged then joins label and value.
        binding.hightView.setText(if (height.isEmpty()) {
            String.format(
                getString(R.string.height_cm),
                getString(centimetersOrFootDesignation(requireContext()))
            ) + getEmptyValueSeparator() + valueToDisplay
        } else {
            String.format(
                getString(R.string.height_cm),
                getString(centimetersOrFootDesignation(requireContext()))
            ) + getValueSeparator() + valueToDisplay
        })
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    fun weightChanged(weight: String) {
        // Builds the label the same way as heightChanged. Callers pass the weight already
        // converted for display.
        binding.weightView.setText(if (weight.isEmpty()) {
            String.format(
                getString(R.string.weight_kg),
                getString(kilogramsOrPoundsDesignation(requireContext()))
            ) + getEmptyValueSeparator() + weight
        } else {
            String.format(
                getString(R.string.weight_kg),
                getString(kilogramsOrPoundsDesignation(requireContext()))
            ) + getValueSeparator() + weight
        })
    }

    /**
     * Focus and clicks are switched along with enabled, so a disabled button neither reacts to
     * taps nor takes focus.
     */
    fun enableNextButton(enable: Boolean) {
        with(binding.actionButton) {
            isEnabled = enable
            isFocusable = enable
            isClickable = enable
        }
    }

    /**
     * Shows the progress indicator while the image loads and hides it on success or error. A
     * failed load shows the profile placeholder, and every loaded image is cropped to a circle.
     */
    override fun updateAvatarPicture(picture: String) {
        binding.avatar.loadWithCaching(picture) {
            error(R.drawable.ic_profile_holder)
            transformations(CircleCropTransformation())
            listener(
                onError = { _, _ ->
                    binding.avatarProgress.visibility = View.GONE
                },
                onStart = {
                    binding.avatarProgress.visibility = View.VISIBLE
                },
                onSuccess = { _, _ ->
                    binding.avatarProgress.visibility = View.GONE
                }
            )
        }
    }

    /**
     * Runs in the view's lifecycle scope. If prepareFileResource returns null, the upload is
     * skipped and nothing changes. Otherwise the path returned by uploadTraineePhoto becomes the
     * client's picture and is shown right away.
     */
    override fun uploadImage(absolutePath: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val imageFile = File(absolutePath)
            val uploadImageFile =
                prepareFileResource(imageFile, logger, requireContext()) ?: return@launch
            val imagePath = viewModel.uploadTraineePhoto(uploadImageFile)
            val updatedClient = viewModel.updatedClientData.value?.copy(picture = imagePath)
            updatedClient?.let { viewModel.updateClientData(it) }
            updateAvatarPicture(imagePath)
        }
    }

    /**
     * Only name, email and phone are required, and a null text counts as empty.
     */
    fun validateIsInputsNotEmpty(): Boolean {
        return binding.nameInput.text?.isNotEmpty() == true && binding.emailInput.text?.isNotEmpty() == true && binding.phoneNumberInput.text?.isNotEmpty() == true
    }

}
