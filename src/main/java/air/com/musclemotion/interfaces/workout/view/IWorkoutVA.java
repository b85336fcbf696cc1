package air.com.musclemotion.interfaces.workout.view;

import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * This is a view layer of WorkoutEditor, it shows list of adapter items
 */
public interface IWorkoutVA extends IBaseVA {
    /**
     * Displays given name of workout
     *
     * @param name - name of workout
     */
    void displayWorkoutName(String name);

    /**
     * Displays given description of workout
     *
     * @param description - workout description
     */
    void displayWorkoutDescription(String description);

    /**
     * Shows given workout items.
     *
     * @param workoutItems - list of workout items.
     */
    void displayWorkoutItems(List<WorkoutItemsAdapter.WorkoutAdapterItem> workoutItems);

    /**
     * Shows LoadsPopup
     */
    void launchSetLoadsPopup();

    /**
     * Launches autoload screen
     */
    void launchAutoLoadsActivity();

    /**
     * Shows warning that workout has no sets
     */
    void launchWorkoutWithoutSetsDialog();


    /**
     * Invalidates layout
     */
    void invalidateLayout();

    /**
     * Displays given workout
     *
     * @param workout - workout entity to display
     */
    void displayWorkout(WorkoutEntity workout);

    /**
     * Starts drag and drop mode for given ViewHolder
     *
     * @param vh - ViewHolder
     */
    void startDragging(RecyclerView.ViewHolder vh);

    /**
     * Updates action button to given state
     */
    void updateActionButtonState(ActionButtonState state);

    /**
     * Refreshes adapter items
     */
    void refreshAdapter();

    /**
     * Launches EditRestDialog for Workout
     */
    void launchEditRestDialog(String restId, int position);

    /**
     * Launches AddRestDialog
     */
    void launchAddRestDialog();

    /**
     * Launches TextExercise dialog
     */
    void launchAddTextExerciseDialog();

    /**
     * Launches editTextExerciseDialog
     */
    void launchEditTextExerciseDialog(String id, String text);

    /**
     * Launches EditWorkoutDialog
     */
    void launchEditWorkoutDialog(String name, String description);

    /**
     * Launches exercises screen
     *
     * @param fragmentBundle - bundle with fragment data
     */
    void launchExercisesScreen(Bundle fragmentBundle);

    /**
     * Launches edit exercise screen
     *
     * @param exerciseId     - id of a selected exercise
     * @param workoutItemId- id of a workout item to edit
     */
    void launchEditExerciseScreen(String exerciseId, String workoutItemId);

    /**
     * Launches plan screen
     *
     * @param planId - unique ID of plan
     */
    void launchPlanScreen(String planId);

    /**
     * Launches deleteTextExercise dialog
     *
     * @param textItemId - unique ID of a text item
     */
    void launchDeleteTextDialog(String textItemId);

    /**
     * Launches deleteRest dialog
     *
     * @param restItemId - unique ID of rest item
     */
    void launchDeleteRestDialog(String restItemId, int position);

    /**
     * Notifies adapter about changed text exercise item.
     *
     * @param id - unique ID of text exercise item.
     * @param title - text of the item.
     */
    void notifyTextExerciseItem(String id, String title);

    /**
     * Notifies adapter about changed rest item.
     *
     * @param id - unique ID of rest item.
     */
    void notifyRestItem(String id, int position);

    /**
     * Called when exercise item is selected
     *
     * @param workoutItemEntity - item that was selected
     */
    void onExerciseItemSelected(WorkoutItemEntity workoutItemEntity);

    /**
     * Called when rest item is selected
     *
     * @param item - item that was selected
     */
    void onRestItemSelected(WorkoutItemEntity item);

    /**
     * Text item selected
     *
     * @param item - item that was selected
     */
    void onTextItemSelected(WorkoutItemEntity item);

    /**
     * Called when set auto loads button is clicked
     */
    void onSetAutoLoadsBtnClicked();

    /**
     * Shows message saying that workout is empty
     */
    void showEmptyWorkoutDialog();

    /**
     * Shows message saying that single exercise was already added
     *
     * @param exerciseId - the unique ID of exercise to be added
     * @param names - names of buttons
     * @param actions - actions of buttons
     */
    void showAlreadyAddedSingleExerciseDialog(String exerciseId, List<String> names, List<String> actions);

    /**
     * Shows message saying that multiple exercises were already added
     * @param exerciseIds - the unique IDs of exercises to be added
     * @param names - names of buttons
     */
    void showAlreadyAddedMultipleExercisesDialog(List<String> exerciseIds, List<String> names);

    /**
     * Launches make circuit dialog containing given items.
     * @param selectedItems - selected workout items
     */
    void launchMakeCircuitDialog(List<WorkoutItemEntity> selectedItems);

    /**
     * Launches  confirmDeleteCircuit dialog
     * @param selectedCircuitIds - ids of circuits to be deleted
     */
    void launchDeleteCircuitDialog(List<String> selectedCircuitIds);

    /**
     * Launches  confirmEditCircuit dialog with given data.
     * @param items - workout items that should
     *              be edited.
     */
    void launchEditCircuitDialog(WorkoutItemsAdapter.WorkoutAdapterItem items);

    /**
     * Shows FAB and hides action button
     */
    void showFABandHideActionButton();

    /**
     * Launches  confirmMakeSupersetDialog with given exercises.
     * @param selectedExercises - selectedExercises to be made superset
     */
    void launchMakeSupersetDialog(List<WorkoutItemEntity> selectedExercises);

    /**
     * Launches deleteExercise dialog with given list of selected items.
     *
     * @param supersetIds - Ids of selected exercise to be deleted.
     */
    void launchDeleteMultipleExercisesDialog(List<String> supersetIds);

    /**
     * Launches deleteExercise dialog with given item and position.
     *
     * @param selectedExerciseId - Ids of selected exercise to be deleted.
     * @param multiplePositions - positions of selected exercise to be deleted.
     */
    void launchDeleteExerciseDialog(String selectedExerciseId, String multiplePositions);

    /**
     * Launches deleteSuperset dialog
     * @param selectedIds - ids of superset to be deleted
     */
    void launchDeleteSupersetDialog(List<String> selectedIds);

    /**
     * Launches restContainsSupersetDialog
     * @param positions - superset adapter items
     */
    void launchRestContainsSupersetDialog(List<WorkoutItemsAdapter.WorkoutAdapterItem> positions);

    /**
     * Launches restContainsCircuitDialog
     * @param positions - circuit adapter items
     */
    void launchRestContainsCircuitDialog(List<WorkoutItemsAdapter.WorkoutAdapterItem> positions);

    /**
     * The workout items selected in the editor.
     */
    List<WorkoutItemsAdapter.WorkoutAdapterItem> getSelectedItems();
}
