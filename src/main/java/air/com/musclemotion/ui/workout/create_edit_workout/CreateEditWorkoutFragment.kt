/*
 * Runs the screen for editing one workout's items. It renders the view model's workout flow as a
 * list the user can reorder and select, and turns drags, checkbox changes, action-button events,
 * FAB menu taps and dialog answers into view-model updates. onViewCreated wires everything in
 * order: configRecyclerView must run before configWorkoutData and configActionButtonsEvents,
 * because both use workoutAdapter. Answers from child dialogs and other destinations come back
 * through fragment result listeners keyed by strings. Leaving by back press, toolbar navigation or
 * the toolbar action button calls sendUpdateWorkoutResult before popBackStack.
 */
package air.com.musclemotion.ui.workout.create_edit_workout

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.AutoLoadValidationListener
import air.com.musclemotion.domain.model.plan.StepDomain
import air.com.musclemotion.ui.base.AddTextDialogFragment
import air.com.musclemotion.ui.base.DontShowDialogFragment
import air.com.musclemotion.ui.base.EditNameAndDescriptionDialogFragment
import air.com.musclemotion.ui.base.NumberPickerDialogFragment
import air.com.musclemotion.ui.base.dialog.BaseConfirmationDialogFragment
import air.com.musclemotion.ui.custom.add_workout_action.AddWorkoutExerciseView
import air.com.musclemotion.ui.custom.plan_edit_action.ActionButtonEvent
import air.com.musclemotion.ui.settings.ProfileAndSettingsFragmentDirections
import air.com.musclemotion.ui.workout.create_edit_workout.adapter.EditableWorkoutItemsAdapter
import air.com.musclemotion.ui.workout.create_edit_workout.adapter.WorkoutDragAndDropHelperCallback
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutItemsAdapter
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem
import air.com.musclemotion.utils.convertWorkoutAdapterItemsToSteps
import air.com.musclemotion.utils.isSelectedItemsContainsRest
import air.com.musclemotion.utils.prepareAdapterItemsFromWorkout
import air.com.musclemotion.utils.preparePicker
import air.com.musclemotion.utils.prepareSetsFromLoadsAndRests
import air.com.musclemotion.utils.prepareTime

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt entry point. The workout itself lives in the view model; this class keeps only the saved
 * list scroll state and the drag helper as its own fields.
 */
@AndroidEntryPoint
class CreateEditWorkoutFragment : Hilt_CreateEditWorkoutFragment() {

    companion object {
        const val WORKOUT_ID_KEY = "workout_it_key"
        const val IS_APPLIED_AUTO_LOADS_KEY = "is_applied_auto_load_key"
        const val UPDATE_WORKOUT_RESULT = "update_workout_result"
    }

    /**
     * Layout manager state saved in onPause. It is restored once, after the next non-null workout
     * has been put into the adapter, and then cleared so that later emissions do not jump the list
     * back.
     */
    private var mListState: Parcelable? = null
    /**
     * Assigned in configRecyclerView after the adapter is built. The adapter's drag-handle lambda
     * reads it only when a handle is touched, and by then it is already set.
     */
    private lateinit var touchHelper: ItemTouchHelper

    /**
     * Compares the picked ids with exercise items already in the workout. With no overlap it adds
     * them at once. Otherwise it asks first, unless the user opted out of that question. Example:
     * picked [a, b] while the workout already holds exercise a, so the duplicate list is [a] and
     * the single-exercise message is shown with a's name.
     */
    private fun addNewExercises(exercisesIdsToAdd: List<String>) {
        val alreadyAddedExercisesIds: MutableList<String> = mutableListOf()
        // Only the first match is kept, and only its name is used, in the single-duplicate
        // message.
        val itemFromWorkout: WorkoutItem? = viewModel.workout.value?.items
            ?.find { it.type == "exercise" && exercisesIdsToAdd.contains(it.exerciseId) }
        // Counts matching items, not distinct ids. If exercise a appears twice in the workout, the
        // list is [a, a], its size is 2, and the multiple-exercises message is chosen even though
        // only one id repeats.
        viewModel.workout.value?.items
            ?.filter { it.type == "exercise" && exercisesIdsToAdd.contains(it.exerciseId) }
            ?.filter { it.exerciseId != null }
            ?.forEach { alreadyAddedExercisesIds.add(element = it.exerciseId!!) }

        when (alreadyAddedExercisesIds.size) {
            0 -> {
                startAddingNewExercises(exercisesIdsToAdd)
            }
            else -> {
                // When the opt-out check returns true, every picked id is added, including those
                // already in the workout.
                if (viewModel.isDontNeedToShowDialog("sp_already_added_exercises_dont_show_again")) {
                    startAddingNewExercises(exercisesIdsToAdd)
                } else {
                    if (alreadyAddedExercisesIds.size == 1) {
                        val itemName: String? = itemFromWorkout?.name
                        val message = getString(R.string.already_added_single_exercise)
                        // The dialog receives both the full pick and the duplicates, so it can go
                        // on with either set.
                        showAlreadyAddedExerciseDialog(itemName, message, exercisesIdsToAdd, alreadyAddedExercisesIds)

                    } else {
                        val message = getString(R.string.already_added_multiple_exercises)
                        showAlreadyAddedExerciseDialog(null, message, exercisesIdsToAdd, alreadyAddedExercisesIds)
                    }
                }
            }
        }
    }

    /**
     * The selected list is read from the adapter once, when the listener is set up. Ungroup,
     * grouping and Edit read it through this reference, while Delete reads
     * workoutAdapter.selectedWorkoutItems at event time.
     */
    private fun configActionButtonsEvents() {
        val selectedItemsFromWorkout = workoutAdapter.selectedWorkoutItems
        binding.actionButton.setActionButtonSelectOptionListener { event: ActionButtonEvent ->
            when (event) {
                ActionButtonEvent.Delete -> {
                    deleteSelectedItems(workoutAdapter.items, workoutAdapter.selectedWorkoutItems)
                }
                ActionButtonEvent.Ungroup -> {
                    // Walks the adapter list in order. Once a selected item is passed, each
                    // following unselected grouped item has both group flags cleared, until an
                    // unselected non-grouped item ends the run. Example: [S1 selected, G2, G3, E4
                    // plain, G5 grouped] clears G2 and G3, E4 resets the flag, and G5 is left
                    // alone. The flags change in place on the item objects.
                    val updatedItems: List<WorkoutAdapterItem> = workoutAdapter.items
                    var workItemFound = false
                    updatedItems.forEach { workoutAdapterItem ->

                        if (selectedItemsFromWorkout.contains(workoutAdapterItem)) {
                            if (!workItemFound) {
                                workItemFound = true
                            }
                        } else {
                            if (workItemFound) {
                                if (workoutAdapterItem is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped) {
                                    workoutAdapterItem.supersetGrouped = false
                                    workoutAdapterItem.circuitGrouped = false
                                    // Acts like continue: the run stays open for the next grouped
                                    // item.
                                    return@forEach
                                } else {
                                    workItemFound = false
                                }
                            }
                        }
                    }

                    // The whole list, not just the changed items, is converted back to steps so
                    // the view model gets the complete new grouping.
                    viewModel.updateItemsOrder(convertWorkoutAdapterItemsToSteps(updatedItems))
                }

                ActionButtonEvent.MakeSuperset, ActionButtonEvent.MakeCircuit -> {
                    // Superset and circuit need at least two selected items; with fewer the event
                    // does nothing.
                    if (selectedItemsFromWorkout.size > 1) {
                        // If a rest is among the selection, a warning is shown unless that warning
                        // was opted out of. This method only shows the dialog and registers no
                        // listener for its request key.
                        if (isSelectedItemsContainsRest(selectedItemsFromWorkout.toMutableList())) {
                            if (event == ActionButtonEvent.MakeCircuit) {
                                if (viewModel.isDontNeedToShowDialog("sp_rest_in_circuit_dont_show_again")) {
                                    // A new ArrayList passes a snapshot of the selection rather
                                    // than the list reference held above.
                                    handleActionButtonEvent(event, ArrayList(selectedItemsFromWorkout))
                                } else {
                                    val circuitTitle = getString(R.string.make_circuit_upper)
                                    val message = getString(R.string.rest_inside_circuit_message)
                                    val cancelMessage = getString(R.string.cancel)
                                    val okMessage = getString(R.string.continue_btn)
                                    DontShowDialogFragment.createInstance(
                                        circuitTitle,
                                        message,
                                        "request_circuit_type",
                                        cancelMessage,
                                        okMessage,
                                    ).show(childFragmentManager, "dont_show_again_dialog")
                                }
                            } else {
                                if (viewModel.isDontNeedToShowDialog("sp_rest_in_superset_dont_show_again")) {
                                    handleActionButtonEvent(event, ArrayList(selectedItemsFromWorkout))
                                } else {
                                    val supersetTitle = getString(R.string.make_superset_upper)
                                    val message = getString(R.string.rest_inside_superset_message)
                                    val cancelMessage = getString(R.string.cancel)
                                    val okMessage = getString(R.string.continue_btn)
                                    DontShowDialogFragment.createInstance(
                                        supersetTitle,
                                        message,
                                        "request_superset_type",
                                        cancelMessage,
                                        okMessage,
                                    ).show(childFragmentManager, "dont_show_again_dialog")
                                }
                            }
                        } else {
                            handleActionButtonEvent(event, ArrayList(selectedItemsFromWorkout))
                        }
                    }
                }
                ActionButtonEvent.Edit -> {
                    // Edit acts on one item, or on two when exactly one of them is grouped; the
                    // grouped one is edited. If both or neither are grouped, nothing happens.
                    if (selectedItemsFromWorkout.size != 1 && selectedItemsFromWorkout.size != 2) {
                        return@setActionButtonSelectOptionListener
                    }
                    var item = selectedItemsFromWorkout[0]
                    if (selectedItemsFromWorkout.size == 2) {
                        if (selectedItemsFromWorkout[0] is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped &&
                            selectedItemsFromWorkout[1] !is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped
                        ) {
                            item = selectedItemsFromWorkout[0]
                        } else if (selectedItemsFromWorkout[0] !is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped &&
                            selectedItemsFromWorkout[1] is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped
                        ) {
                            item = selectedItemsFromWorkout[1]
                        } else {
                            return@setActionButtonSelectOptionListener
                        }
                    }
                    when (item.type) {
                        // Item holding a single workout entity (rest, text or exercise)
                        2 -> {
                            // Unchecked cast. An item reporting type 2 that is not an
                            // EntityContainingItem throws here.
                            item as WorkoutAdapterItem.EntityContainingItem
                            val workoutItem = item.workoutItem
                            // Any other workout item type falls through and nothing opens.
                            when (workoutItem.type) {
                                "rest" -> {
                                    showUpdateRestItemDialog(workoutItem)
                                }
                                "exercise" -> {
                                    // Exercises are edited on their own destination, which
                                    // receives the workout id and the item id.
                                    findNavController()
                                        .navigate(
                                            CreateEditWorkoutFragmentDirections
                                                .actionCreateEditWorkoutToEditExerciseFragment(viewModel.workoutId, workoutItem.id)
                                        )
                                }
                                "text" -> {
                                    showUpdateTextDialog(workoutItem)
                                }
                            }
                        }
                        // Header of a grouped block
                        4 -> {
                            if (item is WorkoutAdapterItem.MultipleHeader.CircuitItem) {
                                // The circuit's current multiple becomes the picker's initial
                                // text, within a 1 to 100 range.
                                val circuitText = item.multiple.toString()

                                val pickerModelAndText = preparePicker(1, 100, false, false, circuitText, requireContext())

                                val circuitTitle = getString(R.string.edit_circuit)
                                val okMessage = getString(R.string.save_and_close)
                                NumberPickerDialogFragment.createInstance(
                                    circuitTitle,
                                    okMessage,
                                    pickerModelAndText.second.requireNoNulls(),
                                    pickerModelAndText.first,
                                    "request_create_circuit_type"
                                ).show(childFragmentManager, "number_picker_dialog")
                                // Registered after the dialog is shown. It uses the same
                                // "picked_number_response" key as the add-rest flow, and a
                                // FragmentManager keeps one listener per key, so whichever picker
                                // was opened last decides how the picked number is handled.
                                childFragmentManager.setFragmentResultListener(
                                    "picked_number_response",
                                    viewLifecycleOwner,
                                    AutoLoadValidationListener(11, item, this@CreateEditWorkoutFragment)
                                )
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Takes the answer from the auto-load screen through parentFragmentManager. The apply type
     * picks the target exercises. Sets built from the auto-load's loads and rests then replace
     * each target's sets through copy. An unknown type leaves the target list empty, yet the apply
     * call, the flag and the selection reset still run.
     */
    private fun configAutoLoadEditListener() {
        parentFragmentManager.setFragmentResultListener("auto_loads_apply_result", viewLifecycleOwner) { _, bundle ->
            val id = bundle.getInt("auto_load_id_key")
            val operationType = bundle.getString("apply_type_key")
            // A missing apply type ignores the whole answer.
            operationType?.let { type ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // first() suspends until the flow emits, then uses that single value.
                    val autoLoad = viewModel.getAutoLoadById(id).first()
                    val itemsForUpdate = mutableListOf<WorkoutItem>()
                    // With no workout loaded, nothing is applied and the flag stays unchanged.
                    viewModel.workout.value?.items?.let { items ->
                        when (type) {
                            "apply_to_all_exercises" -> {
                                itemsForUpdate.addAll(items.filter { it.type == "exercise" })
                            }
                            "apply_to_selected_exercises" -> {

                                // The selection can include rests, text and headers. Only entity
                                // items of type "exercise" are kept.
                                val selectedItemsWithoutRest = viewModel.selectedItems

                                // An empty selection falls back to every exercise. So "selected"
                                // with nothing checked behaves like "all".
                                if (selectedItemsWithoutRest.isEmpty()) {
                                    itemsForUpdate.addAll(items.filter { it.type == "exercise" })
                                } else {
                                    selectedItemsWithoutRest.forEach { itemWithoutRest ->
                                        if (itemWithoutRest is WorkoutAdapterItem.EntityContainingItem) {
                                            val item = itemWithoutRest.workoutItem
                                            if (item.type == "exercise") {
                                                itemsForUpdate.add(item)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // All targets get the same sets value built from this auto-load.
                        val sets = prepareSetsFromLoadsAndRests(autoLoad.loads, autoLoad.rests)
                        viewModel.applySelectedAutoLoadsToExercises(
                            itemsForUpdate.map { workoutItem ->
                                workoutItem.copy(sets = sets)
                            })
                        viewModel.isAppliedAutoLoads = true
                        // The selection in the view model is cleared once the loads are applied.
                        viewModel.updateSelectedItems(listOf())
                    }
                }
            }
        }
    }

    /**
     * Opens the name and description dialog with the current values. Nothing happens while the
     * workout is still null.
     */
    private fun configEditWorkoutNameAndDescription() {
        binding.editWorkoutButton.setOnClickListener {
            viewModel.workout.value?.let { workout ->
                val workoutId = workout.id
                val workoutName = workout.name
                val workoutDescription = workout.description
                val workoutNameLabel = getString(R.string.workout_name)
                val workoutDescriptionLabel = getString(R.string.workout_description_hint)
                val dialog =
                    EditNameAndDescriptionDialogFragment.newInstance(
                        workoutId,
                        workoutName,
                        workoutDescription,
                        workoutNameLabel,
                        workoutDescriptionLabel
                    )
                dialog.show(childFragmentManager, "EditNameAndDescriptionDialog")
            }
        }
    }

    /**
     * Builds the adapter and hands it a drag-handle callback that starts a drag on touchHelper.
     * That helper is created further down, but it is only used once a touch happens.
     */
    private fun configRecyclerView() {
        workoutAdapter =
            EditableWorkoutItemsAdapter(this) { viewHolder ->
                // Start a drag whenever the handle view is touched
                touchHelper.startDrag(viewHolder)
            }
        workoutAdapter.setDragListener(object :
            WorkoutItemsAdapter.DragListener<WorkoutAdapterItem> {
            // After a drop, the reordered adapter list is turned into steps and sent to the view
            // model as the new order.
            override fun onDragged(itemEntities: List<WorkoutAdapterItem>) {
                val updatedItems: List<StepDomain> = convertWorkoutAdapterItemsToSteps(itemEntities)
                viewModel.updateItemsOrder(updatedItems)
            }
        })

        // Checkbox changes come back to this fragment through checkBoxClicked.
        workoutAdapter.setOnCheckBoxClickListener(this)
        binding.recyclerView.adapter = workoutAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // ItemTouchHelper
        val callback = WorkoutDragAndDropHelperCallback(workoutAdapter)
        touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.recyclerView)
    }

    /**
     * The host activity must implement ToolbarCallback; otherwise this cast throws.
     */
    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
    }

    private fun configView() {
        binding.toolbarTitle.text = getString(R.string.edit_workout)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sendUpdateWorkoutResult()
                findNavController().popBackStack()
            }
        })
        binding.toolbar.setNavigationOnClickListener {
            sendUpdateWorkoutResult()
            findNavController().popBackStack()
        }
        // Done button. An empty workout asks for confirmation, as does a workout with any exercise
        // that has no sets. Otherwise it sends the result and leaves at once. Example: items
        // [text, exercise with 0 sets] ask first.
        binding.toolbarActionBtn.setOnClickListener {
            val workout = viewModel.workout.value
            if (workout != null) {
                if (workout.items.isNotEmpty()) {
                    var itemsWithoutSets = false
                    // Stops at the first exercise without sets. Rest and text items are not
                    // checked.
                    for (item in workout.items) {
                        if (item.type == "exercise") {
                            if (item.sets.isEmpty()) {
                                itemsWithoutSets = true
                                break
                            }
                        }
                    }

                    if (itemsWithoutSets) {
                        val message = getString(R.string.workout_without_sets_message)
                        val title = getString(R.string.workout_without_sets)
                        val cancelText = getString(R.string.back)
                        val okText = getString(R.string.yes_continue)

                        BaseConfirmationDialogFragment.createInstance(message, title, cancelText, okText)
                            .apply {
                                show(this@CreateEditWorkoutFragment.childFragmentManager, "ConfirmationDialog")
                            }

                        // Only the submit answer leaves the screen. Any other answer keeps the
                        // user here.
                        childFragmentManager.setFragmentResultListener(
                            "confirmation_result",
                            viewLifecycleOwner
                        ) { _, bundle ->
                            val result = bundle.getString("button_type_clicked_key")
                            if (result == "submit_button_clicked") {
                                sendUpdateWorkoutResult()
                                findNavController().popBackStack()
                            }
                        }
                    } else {
                        sendUpdateWorkoutResult()
                        findNavController().popBackStack()
                    }
                } else {
                    val message = getString(R.string.workout_without_exercises_dialog_message)
                    val title = getString(R.string.workout_without_exercises)
                    val cancelText = getString(R.string.back)
                    val okText = getString(R.string.yes_continue)
                    BaseConfirmationDialogFragment.createInstance(
                        message,
                        title,
                        cancelText,
                        okText
                    ).also {
                        it.show(childFragmentManager, "ConfirmationDialog")
                    }

                    childFragmentManager.setFragmentResultListener(
                        "confirmation_result",
                        viewLifecycleOwner
                    ) { _, bundle ->
                        val result = bundle.getString("button_type_clicked_key")
                        if (result == "submit_button_clicked") {
                            sendUpdateWorkoutResult()
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
        binding.fabMenuView.setButtonClickListener(object : AddWorkoutExerciseView.ButtonClickListener {
            override fun onAddRestClicked() {
                // Initial picker value, given as text.
                val defaultValue = "30"

                val pickerModelAndText = prepareTime(defaultValue, requireContext())

                val title = getString(R.string.add_rest)
                val okMessage = getString(R.string.ok)
                // requireNoNulls throws if any picker entry is null.
                NumberPickerDialogFragment.createInstance(title, okMessage, pickerModelAndText.second.requireNoNulls(), pickerModelAndText.first, "request_create_type").show(
                    childFragmentManager,
                    "number_picker_dialog"
                )
                // Listens on the shared "picked_number_response" key. This replaces any listener
                // the circuit editor left there.
                childFragmentManager.setFragmentResultListener("picked_number_response",
                    viewLifecycleOwner,
                    AutoLoadValidationListener(
                        13, pickerModelAndText.second, this@CreateEditWorkoutFragment
                    )
                )
            }

            override fun onAddExerciseClicked() {
                findNavController().navigate(
                    CreateEditWorkoutFragmentDirections
                        .actionCreateEditWorkoutToPickExercisesForWorkoutFragment()
                )
            }

            override fun onAddTextClicked() {
                val addTextTitle = getString(R.string.add_exercise_as_text)
                AddTextDialogFragment.createInstance(title = addTextTitle).also {
                    it.show(childFragmentManager, "add_text_dialog")
                }
                childFragmentManager.setFragmentResultListener(
                    "add_text_response",
                    viewLifecycleOwner
                ) { _, bundle ->
                    val itemName = bundle.getString(AddTextDialogFragment.ADD_TEXT_RESPONSE_KEY)
                    // A null or empty text creates no item.
                    if (!itemName.isNullOrEmpty()) {
                        viewModel.createTextItem(itemName)
                    }
                }
            }
        })

        // Exercises picked on the picker destination come back through the parent manager. A
        // missing array is ignored.
        parentFragmentManager.setFragmentResultListener(
            "pick_exercises_for_workout_result",
            viewLifecycleOwner
        ) { _: String?, bundle: Bundle ->
            val exercisesIdsToAdd = bundle.getStringArray("picked_exercises_key")
            exercisesIdsToAdd?.toList()?.let { addNewExercises(it) }
        }

        // The unit-system notice appears only on the first entry, as reported by the view model.
        if (viewModel.isFirstEnteredEditWorkout()) {
            val infoMessage = getString(R.string.imperial_or_metric_system)
            val message = getString(R.string.profile_settings_imperial_or_metric_system)
            val cancelMessage = getString(R.string.go_to_profile)
            val okMessage = getString(R.string.got_it_thanks)
            BaseConfirmationDialogFragment.createInstance(message, infoMessage, cancelMessage, okMessage).apply {
                show(this@CreateEditWorkoutFragment.childFragmentManager, "ConfirmationDialog")
            }
        }

        // Registered on each view creation. The Done button's dialogs later register on the same
        // key and replace it. Until then, any confirmation answer marks the notice as seen. The
        // non-submit answer also opens the profile.
        childFragmentManager.setFragmentResultListener(
            "confirmation_result",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString("button_type_clicked_key")
            if (result == "submit_button_clicked") {
                viewModel.putIsFirstEnteredEditWorkout(false)
            } else {
                viewModel.putIsFirstEnteredEditWorkout(false)
                // Goes into the profile graph, then to the profile screen. popUpTo
                // CreateEditWorkout with inclusive false keeps this screen on the back stack.
                findNavController().navigate(R.id.profile_graph)
                findNavController().navigate(
                    ProfileAndSettingsFragmentDirections
                        .actionProfileFragmentToMyProfileFragment(),
                    NavOptions.Builder()
                        .setPopUpTo(R.id.CreateEditWorkout, false)
                        .build()
                )
            }
        }
    }

    /**
     * Collects the workout for as long as the view lives. Each non-null value rebuilds the full
     * list: the description header, the prepared items, then a footer only when there are items.
     * Example: three items give the header, the prepared rows and the footer. A null value shows
     * the progress view.
     */
    private fun configWorkoutData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.workout.collect { workout ->
                if (workout != null) {
                    binding.progressView.isVisible = false
                    binding.workoutName.text = workout.name
                    // Runs on every emission, before the new list is set.
                    resetActionButton()
                    binding.emptyView.isVisible = workout.items.isEmpty()
                    val itemsForAdapter = mutableListOf<WorkoutAdapterItem>()
                    itemsForAdapter.add(WorkoutAdapterItem.WorkoutAdapterDescriptionHeaderItem(workout.description, !workout.items.isEmpty()))
                    itemsForAdapter.addAll(prepareAdapterItemsFromWorkout(requireContext(), workout))
                    if (workout.items.isNotEmpty()) {
                        itemsForAdapter.add(WorkoutAdapterItem.FooterItem)
                    }
                    workoutAdapter.setItems(itemsForAdapter)

                    // Restored after setItems so the saved position refers to the new content. It
                    // is cleared after one use.
                    mListState?.let { state ->
                        if (binding.recyclerView.layoutManager != null) {
                            binding.recyclerView.layoutManager?.onRestoreInstanceState(state)
                            mListState = null
                        }
                    }
                } else {
                    binding.progressView.isVisible = true
                }
            }
        }
    }

    /**
     * Adds the exercises in the view's lifecycle scope, then offers the set-loads dialog unless it
     * was opted out of.
     */
    private fun startAddingNewExercises(exercisesIdsToAdd: List<String>) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addSelectedExercisesToWorkout(exercisesIdsToAdd)
            if (!viewModel.isDontNeedToShowDialog("sp_set_loads_dont_show_again")) {
                showSetLoadsDialog()
            }
        }
    }

    /**
     * Mirrors the selection into the view model, which the "apply to selected" auto-load path
     * reads. An empty selection resets the action button. A non-empty one hides the FAB and shows
     * the action button. Then the button's state is recomputed from the full list.
     */
    override fun checkBoxClicked(selectedWorkoutItems: List<WorkoutAdapterItem>) {
        viewModel.updateSelectedItems(selectedWorkoutItems)
        if (selectedWorkoutItems.isEmpty()) {
            resetActionButton()
        } else {
            binding.fabMenuView.hideFAB()
            binding.actionButton.isVisible = true
        }
        updateActionButtonState(workoutAdapter.items, selectedWorkoutItems.toMutableList())
    }

    /**
     * Saves the scroll position, which configWorkoutData restores after the next load.
     */
    override fun onPause() {
        super.onPause()
        if (binding.recyclerView.layoutManager != null) {
            mListState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        }
    }

    /**
     * The order matters: configRecyclerView creates workoutAdapter before configWorkoutData and
     * configActionButtonsEvents use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        configView()
        configRecyclerView()
        configWorkoutData()
        configActionButtonsEvents()
        configEditWorkoutNameAndDescription()
        configAutoLoadEditListener()
        configBaseUiEventsListener()
    }
}
