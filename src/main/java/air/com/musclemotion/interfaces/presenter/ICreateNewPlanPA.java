/*
 * Declares VA and MA, extending the IPlanPA pair, for building a plan. VA carries toolbar actions,
 * workout selection by id lists or sets, copy, paste, create and delete requests, and edit-plan
 * confirmation. MA returns trainee counts, reloaded PlanEntity objects, assigned Trainee lists,
 * DialogItem lists for the edit, delete and copy dialogs, and notices of pasted, created, deleted
 * and copied workouts.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.DialogItem;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public interface ICreateNewPlanPA extends IPlanPA {

    interface VA extends IPlanPA.VA {

        void processToolbarActionButtonClick ();

        void refreshPlanFromServer ();

        void copyWorkouts (Set<String> workoutIds);

        void deleteWorkouts (Set<String> workoutIds);

        void traineesInPlanChanged();

        void planEntityIsShown ();

        void resetActionButtonState();

        void onShowAllButtonClicked();

        void onAssignClientsClicked();

        void onGoToMyClientsClicked();

        void onEditWorkoutSelected (List<String> workoutIds);

        void onDeleteWorkoutSelected (List<String> workoutIds);

        void onCopyWorkoutSelected (List<String> workoutIds);

        /**
         * Copied items arrive keyed by Integer, alongside the int pasteFirstDay that also appears
         * in createNewWorkout, copyAndPasteWorkouts and MA.workoutPasted.
         */
        void onPasteWorkoutSelected (int pasteFirstDay,
                                    HashMap<Integer, CalendarItemEntity> copiedItems);

        void createNewWorkout (String workoutName, int pasteFirstDay);

        void copyAndPasteWorkouts (int pasteFirstDay);

        void deleteWorkout (String workoutId);

        void editPlanDialogConfirmed (String traineeId, String planName, String planDesc);

        /**
         * Takes and returns an ActionButtonState, so callers should use the returned value.
         */
        ActionButtonState getActionButtonStateForEditPlan (ActionButtonState actionButtonState);
    }

    interface MA extends IPlanPA.MA {

        void traineesCounted (long traineeCount);

        void planEntityReloaded (PlanEntity planEntity);

        void assignedClientsLoaded (List<Trainee> traineeList);

        void workoutEditDialogItemsReady (List<DialogItem> dialogItems);

        void workoutDeleteDialogItemsReady (List<DialogItem> dialogItems);

        void workoutCopyDialogItemsReady (List<DialogItem> dialogItems);

        void workoutPasted (PlanEntity planEntity, int pasteFirstDay);

        void workoutCreated (String workoutId, String workoutName);

        void workoutDeleted (String workoutId);

        void workoutsDeleted(List<String> workoutIds);

        void workoutsIdsCopied(List<String> workoutIds_to_copy);

        /**
         * Has the same signature as IBaseWorkoutPlansFragmentPA.MA.planInserted, declared again
         * for this MA.
         */
        void planInserted(PlanEntity planEntity, boolean shouldShowEditPlanDialog);

        void workoutNameLoaded (String workoutId, String workoutName);
    }
}
