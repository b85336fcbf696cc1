/*
 * Declares VA and MA, extending the IBasePA pair, for editing one workout whose workout and plan
 * ids come in through setIds. VA covers adding exercise, rest and text items, along with deleting,
 * reordering and grouping items through lists of WorkoutItemsAdapter.WorkoutAdapterItem. It also
 * covers autoload lookup and popup preferences. MA receives WorkoutEntity changes, creation
 * notices, popup flags and AutoLoadEntity results.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.workout.ActionButtonEvent;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import androidx.annotation.NonNull;

import java.util.List;

public interface IWorkoutPA extends IBasePA {
    interface VA extends IBasePA.VA {

        void onAddExerciseClicked();

        void onAddRestClicked();

        void onGoToPlanClicked();

        void onSetAutoLoadsBtnClicked();

        void confirmedWorkoutWithoutSets();

        void confirmedWorkoutWithoutExercises();

        void maybeLaterSelected(boolean state);

        void addNewExercises(List<String> exercisesIds);

        void onExerciseItemSelected(WorkoutItemEntity workoutItemEntity);

        void deleteWorkoutItem(String workoutItemId);

        void goToAutoLoads(boolean spinnerMode);

        void updateRestItem(String workoutItemId, int duration);

        void editWorkoutData(String[] data);

        void loadWorkout();

        void setIds(String workoutId, String planId);

        void loadAutoLoad(int itemId, boolean isSpinnerMode);

        void deleteWorkoutItems(List<String> workoutItemsIds);

        void createMultipleItem(ActionButtonEvent actionButtonEvent, List<WorkoutItemsAdapter.WorkoutAdapterItem> workoutItems);

        /**
         * Unlike createMultipleItem, this also takes a newOrder list of the same adapter item
         * type.
         */
        void makeActionWithWorkoutItems(ActionButtonEvent actionButtonEvent, List<WorkoutItemsAdapter.WorkoutAdapterItem> workoutAdapterItems, List<WorkoutItemsAdapter.WorkoutAdapterItem> newOrder);

        /**
         * presentedWorkouItemId names one item, multipleStep is an int, and workoutItems holds
         * entity objects rather than adapter items.
         */
        void makeMultipleStep(String presentedWorkouItemId, int multipleStep, List<WorkoutItemEntity> workoutItems);

        void onRestItemSelected(WorkoutItemEntity workoutItemEntity);

        /**
         * Receives both the full new list and the selected subset of adapter items.
         */
        void checkBoxStateChanged(List<WorkoutItemsAdapter.WorkoutAdapterItem> newList, List<WorkoutItemsAdapter.WorkoutAdapterItem> selectedList);

        /**
         * This duration is named in milliseconds, while updateRestItem takes a plain int duration.
         */
        void createRestItem(int durationMillis);

        void onAddTextExerciseClicked();

        void onTextItemSelected(WorkoutItemEntity workoutItemEntity);

        void createTextExerciseItem(String note);

        void updateTextExerciseItem(String workoutItemId, String noteText);

        void changeItemsOrder(List<WorkoutItemsAdapter.WorkoutAdapterItem> newOrderItems);

        void saveDontShowRestInCircuit(boolean state);

        void saveDontShowRestInSuperset(boolean state);

        void circuitMultipleChanged(WorkoutItemsAdapter.WorkoutAdapterItem presentedItem);

        void onEditWorkoutClicked();

        /**
         * Two booleans choose whether circuit and superset replace items are shown, alongside the
         * new exercise ids and the selected list.
         */
        void addWorkoutExercises(boolean showCircuitReplaceItems, boolean showSuperSetReplaceItems, List<String> newExercises, List<String> selectedList);
    }

    interface MA extends IBasePA.MA {
        void workoutItemsChanged(WorkoutEntity workoutEntity);

        void exerciseItemCreated();

        void workoutLoaded(WorkoutEntity workoutEntity);

        void workoutUpdated(WorkoutEntity updatedWorkoutEntity);

        void checkedWasExerciseAddedAlready(boolean isAdded);

        void dontShowSetLoadsPopup(boolean dontShowAgain);

        void autoLoadLoaded(@NonNull AutoLoadEntity autoLoadEntity, boolean isSpinnerMode);
    }
}
