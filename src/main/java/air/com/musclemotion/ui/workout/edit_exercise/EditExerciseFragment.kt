/*
 * Drives the screen for editing one workout exercise's sets: a header row, one row per set, and a
 * trailing add button, rebuilt whenever the view model's current item changes. Each row edit opens
 * a number picker, waits for its fragment result, then writes a copy of the working item, with the
 * one set replaced, back through updateCurrentWorkoutItem. The working item is
 * getUpdatedWorkoutItem() when present, otherwise currentWorkoutItem.value. Auto-load results from
 * another screen overwrite whole set lists. A first-visit dialog about the unit system can send
 * the user to their profile.
 */
package air.com.musclemotion.ui.workout.edit_exercise

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentEditExercisesBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.NumberPickerDialogFragment
import air.com.musclemotion.ui.base.dialog.BaseConfirmationDialogFragment
import air.com.musclemotion.ui.settings.ProfileAndSettingsFragmentDirections
import air.com.musclemotion.ui.workout.edit_exercise.adapter.EditExerciseAdapterItem
import air.com.musclemotion.ui.workout.edit_exercise.adapter.EditSetsListAdapter
import air.com.musclemotion.ui.workout.edit_exercise.adapter.EditSetsListener
import air.com.musclemotion.ui.workout.plan.PlanFragment
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutSet
import air.com.musclemotion.utils.calculateTimeForPicker
import air.com.musclemotion.utils.prepareDistanceNames
import air.com.musclemotion.utils.preparePicker
import air.com.musclemotion.utils.prepareSetsFromLoadsAndRests
import air.com.musclemotion.utils.prepareTime
import air.com.musclemotion.utils.helpers.converter.convertMilesToKilometers
import air.com.musclemotion.utils.helpers.converter.isMetricSystem
import air.com.musclemotion.utils.helpers.converter.kilogramsToPoundsConversionForDisplay
import air.com.musclemotion.utils.helpers.converter.poundsToKilogramsDesignation
import air.com.musclemotion.utils.helpers.converter.stepMetersOrMiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment that also acts as the row listener for its own sets adapter, so every row
 * callback lands in this class.
 */
@AndroidEntryPoint
class EditExerciseFragment : Hilt_EditExerciseFragment(), EditSetsListener {

    /**
     * Assigned in onCreateView; reading it before then throws because the property is lateinit.
     */
    lateinit var binding: FragmentEditExercisesBinding
    /**
     * Built in configRecyclerView, which must run before prepareData, because prepareExerciseItem
     * reads this adapter.
     */
    private lateinit var setAdapter: EditSetsListAdapter

    /**
     * Scoped to this fragment, so it outlives view recreation and keeps the edited sets while the
     * fragment stays on the back stack.
     */
    internal val viewModel by viewModels<EditExerciseViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditExercisesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: the adapter is built in configRecyclerView before prepareData starts
     * collecting, since the first emission immediately calls setAdapter.setItems.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configToolbar()
        configView()
        configEventListener()
        configRecyclerView()
        prepareData()
        configAutoLoadEditListener()
        configBaseUiEventsListener()
    }

    private fun configEventListener() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    is EditExerciseEvent.ReachedEndOfExerciseList -> {
                        // Raised once there is no next exercise to move to, so the editor closes
                        // instead of showing an empty item.
                        findNavController().popBackStack()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Listens on the parent manager for the auto-loads screen's result and replaces the sets of
     * the chosen items with sets built from that auto-load's loads and rests.
     */
    @Suppress("UNCHECKED_CAST")
    private fun configAutoLoadEditListener() {
        parentFragmentManager.setFragmentResultListener("auto_loads_apply_result", viewLifecycleOwner, { _, bundle ->
            val loadId = bundle.getInt("auto_load_id_key")
            val applyType = bundle.getString("apply_type_key")
            // With no apply type in the bundle, nothing is read or changed.
            applyType?.let {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Suspends until the view model's auto-load flow emits once, then uses that
                    // single value.
                    val load = viewModel.getAutoLoadById(loadId).first()

                    val listWorkoutsToUpdate = mutableListOf<WorkoutItem>()
                    val listOfWorkoutItems: List<WorkoutItem> = viewModel.workoutExerciseItems.value as List<WorkoutItem>
                    // Every item in the list is updated, whatever its type.
                    if (applyType == "apply_to_all_exercises") {
                        listWorkoutsToUpdate.addAll(listOfWorkoutItems)

                    } else if (applyType == "apply_to_selected_exercises") {
                        val currentItem = viewModel.currentWorkoutItem.value
                        // With a current item, only that item gets the new sets. With none, every
                        // item whose type is "exercise" does.
                        if (currentItem != null) {
                            listWorkoutsToUpdate.add(currentItem)

                        } else {
                            listWorkoutsToUpdate.addAll(listOfWorkoutItems.filter { it.type == "exercise" })
                        }
                    }

                    // Every selected item gets the same new set list. An apply type other than the
                    // two checked values leaves the list empty, so an empty list is passed on.
                    val setsNew = prepareSetsFromLoadsAndRests(load.loads, load.rests)
                    viewModel.applySelectedAutoLoadsToExercises(listWorkoutsToUpdate.map { it.copy(sets = setsNew) })
                }
            }
        })
    }

    private fun configBaseUiEventsListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the spinner events are handled here. Any other base event is ignored.
            viewModel.baseEvents.collect { event ->
                when (event) {

                    is BaseUiEvent.ShowSpinner -> {
                        binding.progressView.visibility = View.VISIBLE
                    }

                    is BaseUiEvent.HideSpinner -> {
                        binding.progressView.visibility = View.GONE
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Assumes the host activity implements ToolbarCallback; any other host throws
     * ClassCastException here.
     */
    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
    }

    private fun configView() {
        binding.toolbarActionBtn.setOnClickListener {
            // Saves the edited sets, then moves to the next exercise. At the end of the list the
            // view model emits ReachedEndOfExerciseList.
            viewModel.updateSetsAndMoveToNextCurrentExerciseId()
        }
        binding.actionButton.setOnClickListener {
            // Opens the auto-loads screen, whose choice returns through
            // configAutoLoadEditListener.
            val action = EditExerciseFragmentDirections.actionEditExerciseFragmentToAutoLoadsFragment()
            findNavController().navigate(action)
        }
        binding.saveAndBackBtn.setOnClickListener {
            viewModel.updateSetAndPopBack()
        }

        // Shown only until the flag is stored. Either dialog button sets it, so the dialog appears
        // on the first entry only.
        if (!viewModel.getIsNotFirstEnteredEditSets()) {
            val dialog = BaseConfirmationDialogFragment.createInstance(
                getString(R.string.profile_settings_imperial_or_metric_system),
                getString(R.string.imperial_or_metric_system),
                getString(R.string.go_to_profile),
                getString(R.string.got_it_thanks)
            )

            dialog.show(childFragmentManager, "ConfirmationDialog")
        }

        // The dialog posts its result to this child manager, keyed by "confirmation_result".
        childFragmentManager.setFragmentResultListener("confirmation_result", viewLifecycleOwner) { _, bundle ->
            when (bundle.getString("button_type_clicked_key")) {
                "submit_button_clicked" -> {
                    viewModel.putIsNotFirstEnteredEditSets(true)
                }

                else -> {
                    // Any result other than the submit button, including a missing value, counts
                    // as choosing the profile: the flag is stored first, then navigation starts.
                    viewModel.putIsNotFirstEnteredEditSets(true)
                    // First switches to the profile graph, then opens My Profile, popping back to
                    // CreateEditWorkout but keeping it, so Back from the profile returns to the
                    // workout editor.
                    findNavController().navigate(R.id.profile_graph)
                    findNavController().navigate(
                        directions = ProfileAndSettingsFragmentDirections.actionProfileFragmentToMyProfileFragment(),
                        navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.CreateEditWorkout, inclusive = false)
                            .build()
                    )
                }
            }
        }
    }

    private fun configRecyclerView() {
        setAdapter = EditSetsListAdapter(this)
        binding.recyclerView.adapter = setAdapter

        // A vertical, non-reversed list.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * The action buttons start hidden and are shown only once there is content to act on. Each
     * check skips a redundant visibility write.
     */
    private fun displayEditExerciseAdapterItems(items: List<EditExerciseAdapterItem>) {
        setAdapter.setItems(items)
        if (binding.actionButton.visibility != View.VISIBLE)
            binding.actionButton.visibility = View.VISIBLE
        if (binding.toolbarActionBtn.visibility != View.VISIBLE)
            binding.toolbarActionBtn.visibility = View.VISIBLE
        if (binding.saveAndBackBtn.visibility != View.VISIBLE)
            binding.saveAndBackBtn.visibility = View.VISIBLE
    }

    private fun prepareData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission rebuilds the whole list. A pending updated item wins over the emitted
            // value, so local edits are not lost when the flow re-emits.
            viewModel.currentWorkoutItem.collect { workoutItem ->
                if(viewModel.getUpdatedWorkoutItem() != null) {
                    prepareExerciseItem(viewModel.getUpdatedWorkoutItem()!!)
                } else if(workoutItem != null) {
                    prepareExerciseItem(workoutItem)
                }
            }
        }
    }

    /**
     * Builds the adapter rows: header at position 0, set n at position n (index n - 1 in sets),
     * then the add button. Every edit handler depends on this layout to map a position to a set
     * index with position - 1.
     */
    internal fun prepareExerciseItem(workoutItem: WorkoutItem) {
        val items = mutableListOf<EditExerciseAdapterItem>()

        items.add(
            EditExerciseAdapterItem.HeaderItem(
                workout = workoutItem
            )
        )

        // With no sets, a single placeholder "Set 1" with 0 reps is shown. The handlers below
        // insert it into the empty list at index 0 when it is first edited.
        if(workoutItem.sets.isEmpty()) {
            val setItem = EditExerciseAdapterItem.SetItem(
                name = getString(R.string.set_number, 1),
                workout = workoutItem,
                set = WorkoutSet(
                    reps = 0
                )
            )
            items.add(setItem)
        } else {
            workoutItem.sets.forEachIndexed { index, workoutSet ->
                val setItem = EditExerciseAdapterItem.SetItem(
                    name = getString(R.string.set_number, index + 1),
                    workout = workoutItem,
                    set = workoutSet
                )
                items.add(setItem)
            }
        }
        // The add button always comes last, after one header and at least one set row.
        items.add(EditExerciseAdapterItem.AddButtonItem)

        displayEditExerciseAdapterItems(items)
    }

    /**
     * Ignored when the item has no exerciseId. The analytics event is sent only when
     * generalExerciseId is non-empty.
     */
    override fun onWatchExerciseClicked(workoutItem: WorkoutItem) {
        val exerciseId = workoutItem.exerciseId ?: return
        if(workoutItem.generalExerciseId?.isNotEmpty() == true) {
            workoutItem.run {
                MixpanelAnalyticsEvents.trackExerciseClick(
                    entryPoint = AnalyticsEntryPoints.TRAINING,
                    exerciseId = generalExerciseId.orEmpty(),
                    exerciseName = name ?: "",
                    locked = false,
                    trainingSection = if (PlanFragment.isFromClientPage) "Client Page" else "Workout Editor"
                )
            }
        }
        // Saves pending edits before leaving, since the details screen replaces this one in the
        // back stack.
        viewModel.saveUpdatesToRemoteWorkoutItem()
        findNavController().navigate(
            EditExerciseFragmentDirections.actionEditExerciseFragmentToExerciseDetailsFragment(
                exerciseId,
            )
        )
    }

    override fun onDeleteSetSelected(item: EditExerciseAdapterItem, position: Int) {
        removeSet(item, position)
    }

    override fun onAddSetSelected(item: EditExerciseAdapterItem, position: Int) {
        addNewSet(item, position)
    }

    /**
     * Adapter position 3 maps to sets index 2. A position past the end of the list is ignored, so
     * the placeholder row of an empty list cannot be removed.
     */
    private fun removeSet(item: EditExerciseAdapterItem, position: Int) {
        val setItem = item as EditExerciseAdapterItem.SetItem
        val workoutItem = viewModel.getUpdatedWorkoutItem() ?: viewModel.currentWorkoutItem.value

        if (workoutItem != null) {
            val setsList = workoutItem.sets.toMutableList()

            if (position - 1 >= setsList.size) {
                return
            }

            setsList.removeAt(position - 1)

            val newWorkoutItem = workoutItem.copy(sets = setsList)
            // The view model gets the shortened copy before the adapter drops the row, so the list
            // and the stored item stay in step.
            viewModel.updateCurrentWorkoutItem(newWorkoutItem)
            setAdapter.removeSet(position)
        }
    }

    /**
     * position is where the new row goes, so position - 2 is the last existing set's index.
     * Example: with three sets and position 4, index 2 is removed and two copies of setItem.set
     * are appended, one with rest 30 and one unchanged, leaving four sets.
     */
    private fun addNewSet(item: EditExerciseAdapterItem, position: Int) {
        val setItem = item as EditExerciseAdapterItem.SetItem
        val workoutItemToUpdate =
            viewModel.getUpdatedWorkoutItem() ?: viewModel.currentWorkoutItem.value

        if (workoutItemToUpdate != null) {
            val setsList = workoutItemToUpdate.sets.toMutableList()
            val currentSet = setItem.set.copy()
            // New sets get a fixed rest of 30, in the same units the rest picker stores through
            // calculateTimeForPicker.
            val newRestTimeSet = setItem.set.copy(rest = 30)

            // With an empty list nothing is removed, so adding from the placeholder yields two
            // sets.
            if (setsList.isNotEmpty() && position - 2 < setsList.size) {
                setsList.removeAt(position - 2)
            }

            setsList.add(newRestTimeSet)
            setsList.add(currentSet)

            // The existing row also shows the rest of 30 and is pointed at the updated item, so
            // later edits from this row start from the new list.
            setItem.set = setItem.set.copy(rest = 30)
            val updatedWorkoutItem = workoutItemToUpdate.copy(sets = setsList)
            setItem.workout = updatedWorkoutItem
            viewModel.updateCurrentWorkoutItem(updatedWorkoutItem)
            // Posted so the scroll runs after the adapter has inserted the new row below.
            binding.recyclerView.post {
                binding.recyclerView.smoothScrollToPosition(position)
            }

            // The new row is labelled with its adapter position, which equals its set number
            // because the header sits at position 0.
            val newSetItem = setItem.copy(name = getString(R.string.set_number, position))
            // Passes the existing row's adapter settings to the new row before insertion.
            setItem.copyAdapterConfigToItem(newSetItem)
            setAdapter.addNewSetItem(newSetItem, position)
        }
    }

    override fun onDistanceEditClicked(item: EditExerciseAdapterItem.SetItem, position: Int) {
        val value = item.set.distance
        // Returns the picker labels and the index that matches the current distance, in the user's
        // unit preference.
        val (indexToPick, values) = prepareDistanceNames(value?.toString(), requireContext())

        NumberPickerDialogFragment.createInstance(
            title = getString(R.string.distance),
            buttonName = getString(R.string.ok),
            numberItems = values.requireNoNulls(),
            defaultNumber = indexToPick,
            requestType = "request_edit_distance"
        ).show(childFragmentManager, "number_picker_dialog")

        // The key is shared by all picker handlers. Setting a listener for a key replaces the
        // earlier one, so only the last opened picker's handler is active.
        childFragmentManager.setFragmentResultListener("picked_number_response", viewLifecycleOwner) { _, bundle ->
            val pickedValue = bundle.getString("picked_number_response_key")
            val requestType = bundle.getString("request_type_key")

            // Guards against a result that was posted for another picker type.
            if (requestType != "request_edit_distance") return@setFragmentResultListener

            // Labels are evenly spaced steps starting at one step, so the fifth label (index 4)
            // gives 5 × stepMetersOrMiles. A label not found gives index -1 and a distance of 0.
            val selectedValuePosition = values.indexOf(pickedValue)
            val distanceInUnitsPreferences = (selectedValuePosition + 1) * stepMetersOrMiles(requireContext())
            // The value is then converted for storage by convertMilesToKilometers.
            val distance = convertMilesToKilometers(distanceInUnitsPreferences, requireContext())

            // If there is no working item at all, the picked value is dropped.
            val workoutItem =
                viewModel.getUpdatedWorkoutItem() ?: viewModel.currentWorkoutItem.value ?: return@setFragmentResultListener
            val setsList = workoutItem.sets.toMutableList()
            // In range, the set at index position - 1 is replaced in place. Out of range, a value
            // is inserted only when the list is empty, which is the placeholder row at position 1
            // going to index 0.
            if (position - 1 < setsList.size) {
                setsList.removeAt(position - 1)
                setsList.add(position - 1, item.set.copy(distance = distance))
            } else {
                if (setsList.isNotEmpty()) return@setFragmentResultListener
                setsList.add(position - 1, item.set.copy(distance = distance))
            }
            val updatedWorkout = workoutItem.copy(sets = setsList)
            viewModel.updateCurrentWorkoutItem(updatedWorkout)
            item.workout = updatedWorkout
            item.set = item.set.copy(distance = distance)
            // The row is refreshed from the item's updated set, without rebuilding the whole list.
            setAdapter.notifyItemChanged(position)
        }
    }

    override fun onRepetitionEditClicked(item: EditExerciseAdapterItem.SetItem, position: Int) {
        val value = item.set.reps.toString()
        // Offers 0 to 100 repetitions, with the current count preselected.
        val (startPosition, values) = preparePicker(0, 100, true, false, value, requireContext())

        NumberPickerDialogFragment.createInstance(
            title = getString(R.string.repetitions),
            buttonName = getString(R.string.ok),
            numberItems = values.requireNoNulls(),
            defaultNumber = startPosition,
            requestType = "request_edit_reps"
        ).show(childFragmentManager, "number_picker_dialog")

        childFragmentManager.setFragmentResultListener("picked_number_response", viewLifecycleOwner) { _, bundle ->
            val pickedValue = bundle.getString("picked_number_response_key")
            val requestType = bundle.getString("request_type_key")

            if (requestType != "request_edit_reps") return@setFragmentResultListener

            // The "max" choice is stored as a very large repetition count
            val selectedValue: Int = if(pickedValue == getString(R.string.max)) {
                1000000
            } else {
                // A missing value is stored as 0 reps.
                pickedValue?.toInt() ?: 0
            }

            val workoutItem =
                viewModel.getUpdatedWorkoutItem() ?: viewModel.currentWorkoutItem.value ?: return@setFragmentResultListener
            val setsList = workoutItem.sets.toMutableList()
            if (position - 1 < setsList.size) {
                setsList.removeAt(position - 1)
                setsList.add(position - 1, item.set.copy(reps = selectedValue))
            } else {
                if (setsList.isNotEmpty()) return@setFragmentResultListener
                setsList.add(position - 1, item.set.copy(reps = selectedValue))
            }
            val updatedWorkout = workoutItem.copy(sets = setsList)

            item.workout = updatedWorkout
            item.set = item.set.copy(reps = selectedValue)

            viewModel.updateCurrentWorkoutItem(updatedWorkout)

            setAdapter.notifyItemChanged(position)
        }
    }

    override fun onLoadsEditClicked(item: EditExerciseAdapterItem.SetItem, position: Int) {
        val isMetricSystem = requireContext().isMetricSystem()
        // The upper bound is 300 for metric users and 245 otherwise, before conversion for
        // display. The lower bound is 0 run through the same conversion, and both are truncated to
        // whole numbers.
        val start = if (isMetricSystem) 300f else 245f
        val startSymbols = kilogramsToPoundsConversionForDisplay(start, true, requireContext()).toInt()
        val endSymbols = kilogramsToPoundsConversionForDisplay(0f, true, requireContext()).toInt()

        val (startPosition, values) = preparePicker(
            endSymbols,
            startSymbols,
            false,
            true,
            item.set.load?.toString(),
            requireContext()
        )

        NumberPickerDialogFragment.createInstance(
            title = getString(R.string.loads),
            buttonName = getString(R.string.ok),
            numberItems = values.requireNoNulls(),
            defaultNumber = startPosition,
            requestType = "request_edit_loads"
        ).show(childFragmentManager, "number_picker_dialog")

        childFragmentManager.setFragmentResultListener("picked_number_response", viewLifecycleOwner) { _, bundle ->
            val pickedValue = bundle.getString("picked_number_response_key")
            val requestType = bundle.getString("request_type_key")

            if (requestType != "request_edit_loads") return@setFragmentResultListener

            // The picked label is converted back to the stored unit. A missing value becomes 0.
            val selectedValue = if (pickedValue != null) {
                poundsToKilogramsDesignation(pickedValue, requireContext()).toFloat()
            } else {
                0f
            }
            val workoutItem =
                viewModel.getUpdatedWorkoutItem() ?: viewModel.currentWorkoutItem.value ?: return@setFragmentResultListener
            val setsList = workoutItem.sets.toMutableList()
            if (position - 1 < setsList.size) {
                setsList.removeAt(position - 1)
                setsList.add(position - 1, item.set.copy(load = selectedValue))
            } else {
                if (setsList.isNotEmpty()) return@setFragmentResultListener
                setsList.add(position - 1, item.set.copy(load = selectedValue))
            }
            val updatedWorkout = workoutItem.copy(sets = setsList)

            item.workout = updatedWorkout
            viewModel.updateCurrentWorkoutItem(updatedWorkout)
            item.set = item.set.copy(load = selectedValue)
            setAdapter.notifyItemChanged(position)
        }
    }

    override fun onTimeEditClicked(item: EditExerciseAdapterItem.SetItem, position: Int) {
        // Time labels come from prepareTime. The picked label's index is turned back into a value
        // by calculateTimeForPicker.
        val (startPosition, values) = prepareTime(item.set.time?.toString(), requireContext())

        NumberPickerDialogFragment.createInstance(
            title = getString(R.string.time),
            buttonName = getString(R.string.ok),
            numberItems = values.requireNoNulls(),
            defaultNumber = startPosition,
            requestType = "request_edit_time"
        ).show(childFragmentManager, "number_picker_dialog")

        childFragmentManager.setFragmentResultListener("picked_number_response", viewLifecycleOwner) { _, bundle ->
            val pickedValue = bundle.getString("picked_number_response_key")
            val requestType = bundle.getString("request_type_key")

            if (requestType != "request_edit_time") return@setFragmentResultListener

            // A label not found gives index -1, which is still passed to calculateTimeForPicker.
            val selectedValue = calculateTimeForPicker(values.indexOf(pickedValue))

            val workoutItem =
                viewModel.getUpdatedWorkoutItem() ?: viewModel.currentWorkoutItem.value ?: return@setFragmentResultListener
            val setsList = workoutItem.sets.toMutableList()
            if (position - 1 < setsList.size) {
                setsList.removeAt(position - 1)
                setsList.add(position - 1, item.set.copy(time = selectedValue))
            } else {
                if (setsList.isNotEmpty()) return@setFragmentResultListener
                setsList.add(position - 1, item.set.copy(time = selectedValue))
            }
            val updateWorkoutItem = workoutItem.copy(sets = setsList)
            item.workout = updateWorkoutItem
            viewModel.updateCurrentWorkoutItem(updateWorkoutItem)
            item.set = item.set.copy(time = selectedValue)
            setAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Text is applied straight away, with no picker and no row refresh, because the row's own text
     * field already shows the typed text.
     */
    override fun onTextEditClicked(item: EditExerciseAdapterItem.SetItem, text: String, position: Int) {
        val workoutItem = viewModel.getUpdatedWorkoutItem() ?: viewModel.currentWorkoutItem.value
        if (workoutItem != null) {
            val setsList = workoutItem.sets.toMutableList()
            if (position - 1 < setsList.size) {
                setsList.removeAt(position - 1)
                setsList.add(position - 1, item.set.copy(text = text))
            } else {
                // Past the end of a non-empty list, the text is not stored.
                if (setsList.isNotEmpty()) return
                setsList.add(position - 1, item.set.copy(text = text))
            }
            val updatedWorkout = workoutItem.copy(sets = setsList)
            item.workout = updatedWorkout
            viewModel.updateCurrentWorkoutItem(updatedWorkout)
            item.set = item.set.copy(text = text)
        }
    }

    override fun onRestValueChangeSelected(item: EditExerciseAdapterItem.SetItem, position: Int) {
        // A set with no rest opens the picker at "0".
        val value = item.set.rest?.toString() ?: "0"
        val (startPosition, values) = prepareTime(value, requireContext())

        NumberPickerDialogFragment.createInstance(
            title = getString(R.string.rest_between_sets),
            buttonName = getString(R.string.ok),
            numberItems = values.requireNoNulls(),
            defaultNumber = startPosition,
            requestType = "request_rest_between_sets"
        ).show(childFragmentManager, "number_picker_dialog")

        // Same shared key as the other pickers. The request type below marks the result as a rest
        // edit.
        childFragmentManager.setFragmentResultListener("picked_number_response", viewLifecycleOwner) { _, bundle ->
            val pickedValue = bundle.getString("picked_number_response_key")
            val requestType = bundle.getString("request_type_key")

            if (requestType != "request_rest_between_sets") return@setFragmentResultListener

            // Rest uses the same label list and index conversion as the time picker.
            val selectedValue = calculateTimeForPicker(values.indexOf(pickedValue))

            // The updated item and its sets list are built from getUpdatedWorkoutItem, falling
            // back to currentWorkoutItem.
            val workoutItem =
                viewModel.getUpdatedWorkoutItem() ?: viewModel.currentWorkoutItem.value ?: return@setFragmentResultListener
            val setsList = workoutItem.sets.toMutableList()
            if (position - 1 < setsList.size) {
                setsList.removeAt(position - 1)
                setsList.add(position - 1, item.set.copy(rest = selectedValue))
            } else {
                if (setsList.isNotEmpty()) return@setFragmentResultListener
                setsList.add(position - 1, item.set.copy(rest = selectedValue))
            }
            val updatedItem = workoutItem.copy(sets = setsList)
            viewModel.updateCurrentWorkoutItem(updatedItem)
            item.workout = updatedItem
            item.set = item.set.copy(rest = selectedValue)
            setAdapter.notifyItemChanged(position)
        }
    }

}
