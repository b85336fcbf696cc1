/*
 * An abstract screen fragment that shows the workout editor's dialogs and turns their results into
 * CreateEditWorkoutViewModel calls. Each show or launch method builds a dialog through a
 * createInstance factory, shows it on the child fragment manager and registers a result listener
 * there under a result key. The handler then checks "request_type_key" in the bundle before
 * acting. Registering again on a key replaces the listener already there, so dialogs that share
 * "dont_show_result", "picked_number_response" or "delete_result_key" take turns owning one slot.
 * Finished edits are reported upward through the parent fragment manager, and workoutAdapter must
 * be set before a circuit or superset confirmation arrives.
 */
package air.com.musclemotion.ui.workout.create_edit_workout

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentWorkoutBinding
import air.com.musclemotion.ui.base.AddTextDialogFragment
import air.com.musclemotion.ui.base.BaseDeleteItemDialogFragment
import air.com.musclemotion.ui.base.DontShowDialogFragment
import air.com.musclemotion.ui.base.NumberPickerDialogFragment
import air.com.musclemotion.ui.workout.create_edit_workout.adapter.EditableWorkoutItemsAdapter
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem
import air.com.musclemotion.ui.workout.plan.model.Step
import air.com.musclemotion.utils.calculateTimeForPicker
import air.com.musclemotion.utils.getWorkoutItemsFromAdapterItems
import air.com.musclemotion.utils.preparePicker
import air.com.musclemotion.utils.prepareTime
import air.com.musclemotion.utils.removeRestValuesFromList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.launch

abstract class BaseDialogManagerWorkoutFragment : Fragment() {
    /**
     * Scoped to this fragment by viewModels(), so every dialog handler here talks to the same
     * instance while the fragment lives.
     */
    val viewModel: CreateEditWorkoutViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentWorkoutBinding
    /**
     * Not assigned here; onDontShowResult reads its selectedWorkoutItems, so a subclass has to set
     * it before such a result arrives.
     */
    lateinit var workoutAdapter: EditableWorkoutItemsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentWorkoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three listeners are bound to viewLifecycleOwner, so they are dropped when the view
        // is destroyed and registered again each time the view is created.
        configDontShowDialogListener()
        configBaseDeleteItemDialogListener()
        configEditWorkoutNameAndDescriptionListener()
    }

    // CONFIG LISTENER

    private fun configDontShowDialogListener() {
        childFragmentManager.setFragmentResultListener(
            "dont_show_result",
            viewLifecycleOwner
        ) { requestKey, bundle -> onDontShowResult(requestKey, bundle) }
    }

    /**
     * Both this and registerDeleteMultipleItemsListener use "delete_result_key", so whichever
     * registered last gets the next delete result.
     */
    protected fun configBaseDeleteItemDialogListener() {
        childFragmentManager.setFragmentResultListener(
            "delete_result_key",
            viewLifecycleOwner
        ) { requestKey, bundle -> onBaseDeleteItemResult(requestKey, bundle) }
    }

    private fun configEditWorkoutNameAndDescriptionListener() {
        childFragmentManager.setFragmentResultListener(
            "edit_name_and_description_result",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            onEditNameAndDescriptionResult(requestKey, bundle)
        }
    }

    // DIALOG INIT

    fun showDeleteExerciseDialog(id: String, exerciseName: String?) {
        val dialogMessage = getString(R.string.delete_execise_dialog_message)
        val positiveButtonText = getString(R.string.delete_execise)
        // The last argument comes back in the result bundle as "request_type_key", and
        // onBaseDeleteItemResult acts only when it equals "request_exercise_type".
        val dialog = BaseDeleteItemDialogFragment.createInstance(
            id,
            exerciseName,
            dialogMessage,
            positiveButtonText,
            "request_exercise_type"
        )
        dialog.show(childFragmentManager, "base_delete_item_dialog")
        // Registering again puts the single-item handler back in place, replacing any listener set
        // by registerDeleteMultipleItemsListener.
        configBaseDeleteItemDialogListener()
    }

    fun showAlreadyAddedExerciseDialog(
        title: String?,
        message: String,
        exercisesIdsToAdd: List<String>,
        alreadyExistsExercisesIds: List<String>,
    ) {
        // A null title is shown as an empty string.
        val dialogTitle = title ?: ""
        val negativeButtonText = getString(R.string.cancel)
        val positiveButtonText = getString(R.string.yes_continue)
        val dialog = DontShowDialogFragment.createInstance(
            dialogTitle,
            message,
            "request_superset_type",
            negativeButtonText,
            positiveButtonText
        )
        dialog.show(childFragmentManager, "dont_show_again_dialog")
        // Replaces the onDontShowResult listener registered in onViewCreated, so the next result on
        // "dont_show_result" goes here, with the id lists captured by this call.
        childFragmentManager.setFragmentResultListener(
            "dont_show_result",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            configDontShowDialogListener()
            // The default listener is restored before handling, so this override fires once and
            // later dont-show dialogs reach onDontShowResult again.
            onAlreadyAddedExerciseResult(exercisesIdsToAdd, alreadyExistsExercisesIds, requestKey, bundle)
        }
    }

    fun showSetLoadsDialog() {
        val title = getString(R.string.set_loads)
        val message = getString(R.string.set_loads_info)
        val negativeButtonText = getString(R.string.maybe_later)
        val positiveButtonText = getString(R.string.go_to_auto_loads)
        val dialog = DontShowDialogFragment.createInstance(
            title,
            message,
            "request_sets_type",
            negativeButtonText,
            positiveButtonText
        )
        dialog.show(childFragmentManager, "dont_show_again_dialog")
        // Same one-shot override as in showAlreadyAddedExerciseDialog: it takes over
        // "dont_show_result" until its first result, then hands the key back to onDontShowResult.
        childFragmentManager.setFragmentResultListener(
            "dont_show_result",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            configDontShowDialogListener()
            onSetLoadsResult(requestKey, bundle)
        }
    }

    fun launchMakeCircuitDialog(workoutSelectedItems: List<WorkoutItem>) {
        // The pair holds the picker's starting value and its displayed values. requireNoNulls
        // below throws IllegalArgumentException if any entry is null.
        val (value, values) = preparePicker(1, 100, false, false, "1", requireContext())
        val dialogTitle = getString(R.string.make_circuit_upper)
        val positiveButtonText = getString(R.string.save_and_close)
        val dialog = NumberPickerDialogFragment.createInstance(
            dialogTitle,
            positiveButtonText,
            values.requireNoNulls(),
            value,
            "request_create_circuit_type"
        )
        dialog.show(childFragmentManager, "number_picker_dialog")
        // Unlike the dont-show overrides, this listener is not restored after firing. It stays on
        // "picked_number_response" until another picker dialog registers its own.
        childFragmentManager.setFragmentResultListener(
            "picked_number_response",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            onMakeCircuitResult(workoutSelectedItems, requestKey, bundle)
        }
    }

    // ADAPTER

    fun registerDeleteMultipleItemsListener(workoutItemIds: ArrayList<String>) {
        // Takes over "delete_result_key" from onBaseDeleteItemResult and keeps it until
        // showDeleteExerciseDialog or configBaseDeleteItemDialogListener registers again. The ids
        // are captured now, at registration time.
        childFragmentManager.setFragmentResultListener(
            "delete_result_key",
            viewLifecycleOwner
        ) { requestKey, bundle -> onDeleteMultipleItemsResult(workoutItemIds, requestKey, bundle) }
    }

    // MORE

    fun sendUpdateWorkoutResult() {
        val bundle = Bundle().apply {
            putString("workout_it_key", viewModel.workoutId)
            putBoolean("is_applied_auto_load_key", viewModel.isAppliedAutoLoads)
        }
        // Sent on the parent's manager rather than childFragmentManager, so the listener has to be
        // registered by the fragment hosting this one.
        parentFragmentManager.setFragmentResult("update_workout_result", bundle)
    }

    fun showUpdateRestItemDialog(restItem: WorkoutItem) {
        // prepareTime turns the current duration into the picker's starting value and the list of
        // time labels.
        val (value, time) = prepareTime(restItem.duration.toString(), requireContext())
        val title = getString(R.string.edit_rest)
        val positiveButtonText = getString(R.string.ok)
        val dialog = NumberPickerDialogFragment.createInstance(
            title,
            positiveButtonText,
            time.requireNoNulls(),
            value,
            "request_update_type"
        )
        dialog.show(childFragmentManager, "number_picker_dialog")
        // The same label array is passed to the handler so the picked label can be mapped back to
        // its index.
        childFragmentManager.setFragmentResultListener(
            "picked_number_response",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            onUpdateRestItemResult(time.requireNoNulls(), restItem, requestKey, bundle)
        }
    }

    fun showUpdateTextDialog(item: WorkoutItem) {
        val text = item.text
        val title = getString(R.string.edit_exercise_as_text)
        val dialog = AddTextDialogFragment.createInstance(text, title)
        dialog.show(childFragmentManager, "add_text_dialog")
        childFragmentManager.setFragmentResultListener(
            "add_text_response",
            viewLifecycleOwner
        ) { requestKey, bundle -> onUpdateTextResult(item, requestKey, bundle) }
    }

    /**
     * Returns null when the workout or its steps are null. Otherwise it returns a copy of the
     * steps with only the matching circuit's multiple replaced. If no circuit matches, the copy is
     * unchanged. A non-numeric value makes toInt throw NumberFormatException.
     */
    private fun updateCircuitStep(
        item: WorkoutAdapterItem.MultipleHeader.CircuitItem,
        newMultipleValue: String,
    ): List<Step>? {
        var newSteps: List<Step>? = null
        viewModel.workout.value?.steps?.let { steps ->
            val steps = steps.toMutableList()
            var stepIndex: Int? = null
            // The item's index counts circuit steps only, starting at 1
            var circuitCount = 0
            // Example: steps [exercise, circuit, rest, circuit] with item.index 2. circuitCount
            // reaches 2 at list index 3, so stepIndex becomes 3.
            steps.forEachIndexed { index: Int, step: Step ->
                if (step.type == "circuit") {
                    circuitCount++
                    if (circuitCount == item.index) {
                        stepIndex = index
                    }
                }
            }
            // mapIndexed builds a new list. With a null stepIndex no index matches, so every step
            // is kept as is.
            newSteps = steps.mapIndexed { index, step ->
                if (index == stepIndex) step.copy(multiple = newMultipleValue.toInt()) else step
            }
        }
        return newSteps
    }

    // RESULT HANDLER

    protected fun onWorkoutWithoutExercisesResult(requestKey: String, bundle: Bundle) {
        // Only the submit button posts the update and leaves the screen; any other button type is
        // ignored. The result is set before popBackStack so the parent can receive it.
        val buttonType = bundle.getString("button_type_clicked_key")
        if (buttonType == "submit_button_clicked") {
            sendUpdateWorkoutResult()
            findNavController().popBackStack()
        }
    }

    private fun onEditNameAndDescriptionResult(requestKey: String, bundle: Bundle) {
        val workoutId = bundle.getString("item_id")
        val name = bundle.getString("name")
        val description = bundle.getString("description")
        // If any of the three values is missing, the result is dropped silently.
        if (workoutId != null && name != null && description != null) {
            viewModel.updateWorkoutNameAndDescription(workoutId, name, description)
        }
    }

    private fun onAlreadyAddedExerciseResult(
        exercisesIdsToAdd: List<String>,
        alreadyExistsExercisesIds: List<String>,
        requestKey: String,
        bundle: Bundle,
    ) {
        // getBoolean returns false when the key is absent, so a bundle without these keys counts
        // as not ticked and not confirmed.
        val isDontShow = bundle.getBoolean("dont_show_again_response_key")
        val isAdd = bundle.getBoolean("is_create_response_key")
        val dialogType = bundle.getString("request_type_key")
        if (dialogType == "request_superset_type") {
            viewModel.setDontNeedToShowDialog("sp_already_added_exercises_dont_show_again", isDontShow)
            // Runs in the view's lifecycle scope, so the work is cancelled if the view is
            // destroyed before it finishes.
            viewLifecycleOwner.lifecycleScope.launch {
                // When the user declines, already present ids are removed first. Example: toAdd
                // [a, b, c] and existing [b] give [a, c]. When the user confirms, the whole list
                // is added, duplicates included.
                if (!isAdd) {
                    val exercisesIdsFiltered = exercisesIdsToAdd.toMutableList().apply {
                        removeAll(alreadyExistsExercisesIds)
                    }
                    viewModel.addSelectedExercisesToWorkout(exercisesIdsFiltered)
                } else {
                    viewModel.addSelectedExercisesToWorkout(exercisesIdsToAdd)
                }
                // The set-loads prompt follows the add unless its own don't-show flag is set.
                if (!viewModel.isDontNeedToShowDialog("sp_set_loads_dont_show_again")) {
                    showSetLoadsDialog()
                }
            }
        }
    }

    protected fun onWorkoutWithoutSetsResult(requestKey: String, bundle: Bundle) {
        val buttonType = bundle.getString("button_type_clicked_key")
        if (buttonType == "submit_button_clicked") {
            sendUpdateWorkoutResult()
            findNavController().popBackStack()
        }
    }

    /**
     * Default handler for "dont_show_result". For "request_superset_type" it creates a superset,
     * but while showAlreadyAddedExerciseDialog's override is active, that override gets the same
     * type instead. Here the don't-show preference is written only when ticked, never reset to
     * false.
     */
    private fun onDontShowResult(requestKey: String, bundle: Bundle) {
        val selected = bundle.getBoolean("dont_show_again_response_key")
        val isNext = bundle.getBoolean("is_create_response_key")
        val dialogType = bundle.getString("request_type_key")
        if (dialogType == "request_circuit_type") {
            if (selected) {
                viewModel.setDontNeedToShowDialog("sp_rest_in_circuit_dont_show_again", selected)
            }
            if (isNext) {
                // Rest items are removed from the selection before it becomes the circuit's
                // contents.
                launchMakeCircuitDialog(
                    getWorkoutItemsFromAdapterItems(
                        removeRestValuesFromList(workoutAdapter.selectedWorkoutItems))
                )
            }
        } else if (dialogType == "request_superset_type") {
            if (selected) {
                viewModel.setDontNeedToShowDialog("sp_rest_in_superset_dont_show_again", selected)
            }
            if (isNext) {
                // Supersets are created with multiple 0, with no picker step, unlike circuits.
                viewModel.createMultipleStep(
                    stepType = "superset",
                    multiple = 0,
                    workoutItemEntities = getWorkoutItemsFromAdapterItems(
                        removeRestValuesFromList(workoutAdapter.selectedWorkoutItems))
                )
            }
        }
    }

    /**
     * times must be the same array the picker showed. indexOf gives -1 when the value is null or
     * not found, and that -1 is passed on to calculateTimeForPicker as is.
     */
    fun onAddRestItemResult(
        times: Array<String>,
        requestKey: String,
        bundle: Bundle,
    ) {
        val value = bundle.getString("picked_number_response_key")
        val dialogType = bundle.getString("request_type_key")
        val rest = calculateTimeForPicker(times.indexOf(value))
        if (dialogType == "request_create_type") {
            viewModel.addRestWorkoutItem(rest)
        }
    }

    protected fun onAddTextResult(requestKey: String, bundle: Bundle) {
        val text = bundle.getString("add_text_response_key")
        val dialogType = bundle.getString("request_type_key")
        if (dialogType == "request_create_type" && text != null) {
            viewModel.createTextItem(text)
        }
    }

    /**
     * The preference is written on every result, so a false value also clears an earlier opt-out.
     */
    private fun onSetLoadsResult(requestKey: String, bundle: Bundle) {
        val isDontShow = bundle.getBoolean("dont_show_again_response_key")
        val isAdd = bundle.getBoolean("is_create_response_key")
        val dialogType = bundle.getString("request_type_key")
        if (dialogType == "request_sets_type") {
            viewModel.setDontNeedToShowDialog("sp_set_loads_dont_show_again", isDontShow)
            if (isAdd) {
                findNavController().navigate(
                    CreateEditWorkoutFragmentDirections.actionCreateEditWorkoutToAutoLoadsFragment()
                )
            }
        }
    }

    /**
     * The cast throws ClassCastException for anything other than a CircuitItem. A value equal to
     * the current multiple skips the update.
     */
    fun onEditCircuitResult(
        workoutItem: WorkoutAdapterItem,
        requestKey: String,
        bundle: Bundle,
    ) {
        val value = bundle.getString("picked_number_response_key")
        val dialogType = bundle.getString("request_type_key")
        if (dialogType == "request_create_circuit_type" && value != null) {
            if (value != (workoutItem as WorkoutAdapterItem.MultipleHeader.CircuitItem).multiple.toString()) {
                updateCircuitStep(workoutItem, value)?.let {
                    viewModel.updateWorkoutSteps(it)
                }
            }
        }
    }

    private fun onMakeCircuitResult(
        workoutSelectedItems: List<WorkoutItem>,
        requestKey: String,
        bundle: Bundle,
    ) {
        val multiple = bundle.getString("picked_number_response_key")
        val dialogType = bundle.getString("request_type_key")
        if (dialogType == "request_create_circuit_type" && multiple != null) {
            viewModel.createMultipleStep(
                stepType = "circuit",
                multiple = multiple.toInt(),
                workoutItemEntities = workoutSelectedItems
            )
        }
    }

    private fun onDeleteMultipleItemsResult(
        workoutItemIds: List<String>,
        requestKey: String,
        bundle: Bundle,
    ) {
        // Any other request type leaves the items in place.
        if (bundle.getString("request_type_key") == "request_multiple_type") {
            viewModel.deleteWorkoutItems(workoutItemIds)
        }
    }

    private fun onUpdateRestItemResult(
        times: Array<String>,
        item: WorkoutItem,
        requestKey: String,
        bundle: Bundle,
    ) {
        val value = bundle.getString("picked_number_response_key")
        val dialogType = bundle.getString("request_type_key")
        // Computed before the type check, as in onAddRestItemResult, with the same -1 case.
        val rest = calculateTimeForPicker(times.indexOf(value))
        if (dialogType == "request_update_type") {
            viewModel.updateRestWorkoutItem(item.id, rest)
        }
    }

    private fun onUpdateTextResult(item: WorkoutItem, requestKey: String, bundle: Bundle) {
        val text = bundle.getString("add_text_response_key")
        val dialogType = bundle.getString("request_type_key")
        if (dialogType == "request_update_type" && text != null) {
            viewModel.updateTextItem(text, item.id)
        }
    }

    private fun onBaseDeleteItemResult(requestKey: String, bundle: Bundle) {
        val workoutItemId = bundle.getString("item_id_key")
        val dialogType = bundle.getString("request_type_key")
        // Only the single-exercise delete is handled here; multiple deletes go through
        // onDeleteMultipleItemsResult.
        if (workoutItemId != null && dialogType != null && dialogType == "request_exercise_type") {
            viewModel.deleteWorkoutItems(listOf(workoutItemId))
        }
    }
}
