/*
 * Holds the shared selection, click and delete handling for the editable workout list screens. Row
 * clicks either navigate to the exercise editor or open rest and text edit dialogs.
 * updateActionButtonState turns the current selection into an action-button state, or into the
 * floating menu when nothing can act. Along the way it edits the selection list and the rows'
 * isEditable flags in place, then refreshes the whole adapter. Deletes go through confirmation
 * dialogs, and the code assumes grouped rows sit directly after their superset or circuit header
 * in the full item list.
 */
package air.com.musclemotion.ui.workout.create_edit_workout

import air.com.musclemotion.R
import air.com.musclemotion.ui.base.BaseDeleteItemDialogFragment
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.custom.plan_edit_action.ActionButtonEvent
import air.com.musclemotion.ui.custom.plan_edit_action.ActionButtonState
import air.com.musclemotion.ui.workout.create_edit_workout.adapter.EditWorkoutFragmentCallbacks
import air.com.musclemotion.ui.workout.create_edit_workout.adapter.EditableWorkoutItemsAdapter
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem
import air.com.musclemotion.utils.createListOfItemsToDelete
import air.com.musclemotion.utils.getWorkoutItemsFromAdapterItems

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.launch

abstract class BaseEditWorkoutFragment : BaseDialogManagerWorkoutFragment(),
    EditWorkoutFragmentCallbacks, EditableWorkoutItemsAdapter.OnCheckBoxClickListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // Shows or hides the progress view on the view model's spinner events
    protected fun configBaseUiEventsListener() {
        // Collecting in the view lifecycle scope ends the collection when the view is destroyed,
        // so the binding is not touched after that; any event other than the two spinner events is
        // ignored here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect {
                when (it) {
                    is BaseUiEvent.ShowSpinner -> binding.progressView.visibility = View.VISIBLE
                    is BaseUiEvent.HideSpinner -> binding.progressView.visibility = View.GONE
                    else -> Unit
                }
            }
        }
    }

    override fun onAutoLoadsClicked() {
        findNavController().navigate(CreateEditWorkoutFragmentDirections.actionCreateEditWorkoutToAutoLoadsFragment())
    }

    /**
     * Exercise rows open the exercise editor with both the current workout id and the row id,
     * while rest and text rows below are edited in place through dialogs.
     */
    override fun onExerciseItemClicked(workoutItem: WorkoutItem) {
        findNavController().navigate(
            CreateEditWorkoutFragmentDirections.actionCreateEditWorkoutToEditExerciseFragment(
                viewModel.workoutId, workoutItem.id
            )
        )
    }

    override fun onRestItemClicked(workoutItem: WorkoutItem) {
        showUpdateRestItemDialog(workoutItem)
    }

    override fun onTextItemClicked(workoutItem: WorkoutItem) {
        showUpdateTextDialog(workoutItem)
    }

    /**
     * Only the two grouping events are handled here; a circuit goes through a dialog first, while
     * a superset is created directly on the view model from the selected rows' workout items, and
     * every other event is ignored.
     */
    fun handleActionButtonEvent(
        event: ActionButtonEvent,
        selectedWorkoutItemEntities: ArrayList<WorkoutAdapterItem>,
    ) {
        when (event) {
            ActionButtonEvent.MakeCircuit -> {
                launchMakeCircuitDialog(
                    getWorkoutItemsFromAdapterItems(selectedWorkoutItemEntities)
                )
            }

            ActionButtonEvent.MakeSuperset -> viewModel.createMultipleStep(
                "superset", 0, getWorkoutItemsFromAdapterItems(selectedWorkoutItemEntities)
            )

            else -> {}
        }
    }

    fun updateActionButtonState(
        allItems: List<WorkoutAdapterItem>,
        selectedItems: MutableList<WorkoutAdapterItem>,
    ) {
        val selectedItemsCount = selectedItems.size
        if (selectedItemsCount == 0 || selectedItemsCount == 1) {
            for (item in allItems) {
            }
        }
        // A single selected row picks its state from the row kind alone; the multi-row analysis in
        // the else branch also runs for an empty selection, where it ends in resetActionButton.
        if (selectedItemsCount == 1) {
            val item = selectedItems[0]
            // Item types: 2 is an entity item, 3 a superset header, 4 a circuit header
            when (item.type) {
                3 -> {
                    // Only the rows of the selected header's own group become editable, which lets
                    // the user then pick rows inside that group.
                    makeEditableGroupItems(allItems, item)
                    binding.actionButton.setCurrentState(ActionButtonState.UngroupDelete)
                }

                2 -> {
                    when (item) {
                        is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped -> {
                            // A grouped row cannot be selected on its own, so it is made
                            // non-editable, dropped from the selection, and the floating menu
                            // comes back.
                            item.isEditable = false
                            selectedItems.removeAt(0)
                            resetActionButton()
                        }

                        else -> {
                            // Any other type-2 row is treated as an entity container; workout item
                            // types other than rest, text and exercise leave the button state
                            // unchanged.
                            when ((item as WorkoutAdapterItem.EntityContainingItem).workoutItem.type) {
                                "rest" -> binding.actionButton.setCurrentState(ActionButtonState.DeleteEditRest)
                                "text" -> binding.actionButton.setCurrentState(ActionButtonState.MakeCircuitMakeSupersetDeleteEditExerciseButtons)
                                "exercise" -> binding.actionButton.setCurrentState(
                                    ActionButtonState.MakeCircuitMakeSupersetDeleteEditSetsButtons
                                )
                            }
                        }
                    }
                }

                4 -> {
                    makeEditableGroupItems(
                        allItems,
                        item
                    )
                    binding.actionButton.setCurrentState(ActionButtonState.UngroupDeleteEditCircuit)
                }

                else -> {}
            }
        } else {
            var containsSuperset = false
            var containsSupersetCount = 0
            var containsCircuit = false
            var containsCircuitCount = 0
            var groupSize = 0

            var containsExercise = false
            var containsRestOrText = false
            var containsGroupedItem = false
            // Grouped items counted since the last selected header
            var containsSuperExerciseCount = 0

            // Each header sets groupSize to its own size and restarts the grouped-row count, so
            // both end up describing the last header in the selection. A type counter is bumped
            // for every header seen while its flag is still false; for example, two superset
            // headers leave containsSupersetCount at 1 and containsCircuitCount at 2.
            for (item in selectedItems) {
                if (item is WorkoutAdapterItem.MultipleHeader) {
                    groupSize = item.groupSize
                    if (!containsSuperset) {
                        containsSuperset =
                            item is WorkoutAdapterItem.MultipleHeader.SupersetItem
                        containsSupersetCount++
                    }
                    if (!containsCircuit) {
                        containsCircuit =
                            item is WorkoutAdapterItem.MultipleHeader.CircuitItem
                        containsCircuitCount++
                    }
                    containsSuperExerciseCount = 0
                    continue
                }
                val selectedItem =
                    item as WorkoutAdapterItem.EntityContainingItem
                val isSuperExerciseItem = selectedItem is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped
                if (isSuperExerciseItem) {
                    containsSuperExerciseCount++
                    containsGroupedItem = true
                }
                // Text counts as an exercise here, so containsRestOrText is set only by rest rows,
                // and grouped text or exercise rows do not count as loose items.
                when (selectedItem.workoutItem.type) {
                    "rest" -> containsRestOrText = true
                    "text", "exercise" -> if (!isSuperExerciseItem) containsExercise = true
                }
            }

            // Example: a superset header with groupSize 3 plus two of its grouped rows gives
            // groupSize 3 and a grouped count of 2, so this is true and the state becomes
            // DeleteButton; with only one grouped row it is false and the state becomes
            // DeleteEditExerciseButton.
            val showAddToGroupButton2 =
                (groupSize > 0) && (containsSuperExerciseCount > 1)

            val isDifferentGroup = (containsSuperset && containsCircuit)
            val isRestAndMultipleGroup = (containsSuperset || containsCircuit) &&
                    (containsRestOrText || containsExercise)

            val isManyGroupsSameType = (containsSuperset || containsCircuit) &&
                    (containsSupersetCount > 1 || containsCircuitCount > 1)

            // A null state means nothing is selected, or only grouped rows are selected without a
            // header; the FAB is shown instead.
            val resultState: ActionButtonState? = when {
                selectedItemsCount == 0 -> null
                !containsSuperset && !containsCircuit -> {
                    when {
                        !containsRestOrText && !containsExercise && containsGroupedItem -> null
                        // Example: one rest row and one exercise row, with no header, give two
                        // items with rest, so both grouping actions are shown disabled; adding a
                        // third loose row enables them.
                        containsRestOrText && selectedItemsCount == 2 ->
                            ActionButtonState.MakeCircuitDisabledMakeSupersetDisabledDeleteButtons

                        else -> ActionButtonState.MakeCircuitMakeSupersetDeleteButtons
                    }
                }

                // This branch only has headers and grouped rows selected; one header of each kind
                // or several headers leave only ungroup and delete, while a single header gets its
                // group-specific edit action.
                !containsRestOrText && !containsExercise -> {
                    when {
                        isDifferentGroup -> ActionButtonState.UngroupDelete
                        containsSupersetCount <= 1 && containsCircuitCount <= 1 -> {
                            when {
                                showAddToGroupButton2 -> ActionButtonState.DeleteButton
                                containsGroupedItem -> ActionButtonState.DeleteEditExerciseButton
                                containsSuperset -> ActionButtonState.UngroupDeleteEditSuperset
                                else -> ActionButtonState.UngroupDeleteEditCircuit
                            }
                        }

                        else -> ActionButtonState.UngroupDelete
                    }
                }

                else -> ActionButtonState.MakeCircuitDisabledMakeSupersetDisabledDeleteButtons
            }
            // The state above is worked out from the selection before this pruning, so removing
            // grouped rows here does not change the state that is shown.
            val iterator = selectedItems.iterator()

            // When the selection mixes group kinds, mixes a group with loose rows, spans several
            // groups or has no header at all, grouped rows leave the selection and every grouped
            // row in the list becomes non-editable; headers stay selected.
            if (isDifferentGroup || isRestAndMultipleGroup || isManyGroupsSameType ||
                (!containsSuperset && !containsCircuit)
            ) {

                while (iterator.hasNext()) {
                    val item = iterator.next()
                    when (item) {
                        is WorkoutAdapterItem.MultipleHeader -> {}
                        is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped -> iterator.remove()
                    }
                }

                for (item in allItems) {
                    when (item) {
                        is WorkoutAdapterItem.MultipleHeader -> {}
                        is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped -> item.isEditable = false
                    }
                }
            }

            if (resultState == null) {
                resetActionButton()
            } else {
                binding.actionButton.setCurrentState(resultState)
            }
        }
        // A full refresh is used because selection and isEditable flags may have changed on many
        // rows, not just the clicked one.
        workoutAdapter.notifyDataSetChanged()
    }

    /**
     * Works by identity within the full list: after the header is found, following grouped rows
     * are marked editable until the first row of another kind; if the header is absent, nothing
     * changes.
     */
    private fun makeEditableGroupItems(
        allItems: List<WorkoutAdapterItem>,
        headerItemEntity: WorkoutAdapterItem
    ) {
        var groupItemFound = false
        for (allItem in allItems) {
            if (allItem == headerItemEntity) {
                groupItemFound = true
                continue
            }
            if (groupItemFound) {
                val groupedItem =
                    allItem as? WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped
                if (groupedItem != null) {
                    groupedItem.isEditable = true
                } else {
                    break
                }
            }
        }
    }

    /**
     * The floating menu and the action button are shown one at a time, so hiding the button goes
     * with showing the menu.
     */
    fun resetActionButton() {
        binding.fabMenuView.showFAB()
        binding.actionButton.visibility = View.GONE
    }

    //region Delete Workout Items
    fun deleteSelectedItems(
        workoutAdapterItems: List<WorkoutAdapterItem>,
        selectedWorkoutItemEntities: List<WorkoutAdapterItem>
    ) {
        // One selected row may be a header, which deletes its whole group, so it takes a different
        // path from a multi-row selection.
        when (selectedWorkoutItemEntities.size) {
            0 -> return
            1 -> deleteWorkoutSingleItem(
                selectedWorkoutItemEntities.first(),
                workoutAdapterItems
            )
            else -> deleteMultipleWorkoutItems(workoutAdapterItems, selectedWorkoutItemEntities)
        }
    }

    private fun deleteMultipleWorkoutItems(
        workoutAdapterItems: List<WorkoutAdapterItem>,
        selectedWorkoutItemEntities: List<WorkoutAdapterItem>
    ) {
        // When the helper reduces the selection to a single row, that row gets the type-specific
        // dialog instead of the generic multi-delete one.
        val itemsToDelete =
            createListOfItemsToDelete(workoutAdapterItems, selectedWorkoutItemEntities)
        when (itemsToDelete.size) {
            0 -> Unit
            1 -> deleteSingleWorkoutItem(itemsToDelete[0])
            else -> {
                // Headers carry no workout item, so only entity rows contribute ids to the batch
                // delete.
                val deleteIds = itemsToDelete.mapNotNull { item ->
                    return@mapNotNull if (item is WorkoutAdapterItem.EntityContainingItem) item.workoutItem.id else null
                }
                BaseDeleteItemDialogFragment.createInstance(
                    itemId = null,
                    itemName = null,
                    message = getString(R.string.delete_execises_dialog_message),
                    title = getString(R.string.delete_execises),
                    requestType = "request_multiple_type"
                )
                    .show(childFragmentManager, "base_delete_item_dialog")
                // The ids are handed to the multi-delete listener right after the dialog is shown;
                // the dialog itself only gets the multiple request type and no item id.
                registerDeleteMultipleItemsListener(ArrayList(deleteIds))
            }
        }
    }

    private fun deleteSingleWorkoutItem(itemToDelete: WorkoutAdapterItem) {
        // The cast throws if a header reaches here, so callers pass only entity rows.
        val deleteItem =
            (itemToDelete as WorkoutAdapterItem.EntityContainingItem).workoutItem

        when (deleteItem.type) {
            "exercise" -> {
                showDeleteExerciseDialog(
                    id = deleteItem.id,
                    exerciseName = deleteItem.name.orEmpty()
                )
            }
            "rest" -> {
                // Rest rows have no name, so the message shows the rest duration, and the item id
                // travels with the dialog under the exercise request type.
                BaseDeleteItemDialogFragment.createInstance(
                    itemId = deleteItem.id,
                    itemName = null,
                    message = getString(
                        R.string.delete_rest_dialog_message,
                        deleteItem.duration
                    ),
                    title = getString(R.string.delete_rest),
                    requestType = "request_exercise_type"
                ).show(childFragmentManager, "base_delete_item_dialog")
                configBaseDeleteItemDialogListener()
            }
            "text" -> {
                // Text rows reuse the exercise delete dialog with no name.
                showDeleteExerciseDialog(
                    id = deleteItem.id,
                    exerciseName = null
                )
            }
            else -> Unit
        }
    }

    private fun deleteWorkoutSingleItem(
        itemToDelete: WorkoutAdapterItem,
        workoutAdapterItems: List<WorkoutAdapterItem>
    ) {
        // Item types: 2 is an entity item, 3 a superset header, 4 a circuit header
        when (itemToDelete.type) {
            2 -> deleteSingleWorkoutItem(itemToDelete)
            3, 4 -> {
                val deleteIds = mutableListOf<String>()
                var isGroupWorkoutItemsStarted = false
                // Collects the ids of the grouped rows right after the header and stops at the
                // first row of any other kind, which relies on group rows being contiguous.
                loop@ for (item in workoutAdapterItems) {
                    when {
                        item == itemToDelete -> isGroupWorkoutItemsStarted = true
                        isGroupWorkoutItemsStarted && item is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped -> {
                            deleteIds.add(item.workoutItem.id)
                        }
                        isGroupWorkoutItemsStarted && item !is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped -> break@loop
                    }
                }
                // A header with no grouped rows after it opens no dialog, so nothing is deleted.
                if (deleteIds.size > 0) {
                    if (itemToDelete.type == 3) {
                        BaseDeleteItemDialogFragment.createInstance(
                            itemId = null,
                            itemName = null,
                            message = getString(R.string.delete_superset_dialog_message),
                            title = getString(R.string.delete_superset),
                            requestType = "request_multiple_type"
                        ).show(childFragmentManager, "base_delete_item_dialog")
                        registerDeleteMultipleItemsListener(ArrayList(deleteIds))
                    } else {
                        BaseDeleteItemDialogFragment.createInstance(
                            itemId = null,
                            itemName = null,
                            message = getString(R.string.delete_circuit_dialog_message),
                            title = getString(R.string.delete_circuit),
                            requestType = "request_multiple_type"
                        ).show(childFragmentManager, "base_delete_item_dialog")
                        registerDeleteMultipleItemsListener(ArrayList(deleteIds))
                    }
                }
            }
        }
    }
    //endregion
}
