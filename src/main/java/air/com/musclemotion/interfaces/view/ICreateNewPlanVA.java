/*
 * Extends IPlanVA with the callbacks of a plan screen. They cover showing the plan with an
 * ActionButtonState and adding, editing, copying, pasting and deleting workouts through chooser
 * dialogs. They also cover listing assigned Trainee entries and opening client and plan screens by
 * plan id. Implementers receive data ready to show and report navigation through the launch
 * methods.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.DialogItem;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.PlanEntity;

import android.widget.LinearLayout;

import java.util.List;

public interface ICreateNewPlanVA extends IPlanVA {

    /**
     * Redeclared from a supertype, so implementers get the button state together with the plan to
     * render.
     */
    @Override
    void displayPlanEntity(ActionButtonState actionButtonState, PlanEntity planEntity);

    void workoutCreated(String alertTitle, String workoutName);

    void launchAddWorkoutDialog();

    void launchEditWorkoutScreen(String workoutId);

    void launchAssignClientsToPlanScreen(String planId);

    void launchMyClientsScreen();

    void launchEditPlanScreen(String planId);

    void launchAllAssignedClients(String planId);

    void showPlanWithoutWorkoutsDialog();

    void showAssignedClients(List<Trainee> trainees);

    /**
     * The edit, copy and delete choosers share one parameter type, so the method that is called is
     * what tells them apart.
     */
    void showChooseWorkoutDialogForEdit(List<DialogItem> dialogItems);

    void showChooseWorkoutDialogForCopy(List<DialogItem> dialogItems);

    void launchAddWorkoutDialogWithBufferedWorkout();

    /**
     * The request code is passed through so the caller can match the result of the launched
     * screen.
     */
    void launchCopyAlreadyScheduledWorkout(int requestCode);

    void goNext();

    void showEmptyClientsDialog();

    void refreshScreen(int counter);

    void showDeleteWorkoutDialog(String workoutName1, String workoutName2);

    void workoutDeleted(String deletedWorkoutName);

    void showChooseWorkoutDialogForDelete(List<DialogItem> dialogItems);

    void showSuccessfulBufferingMessage();

    void showSuccessfulPasteMessage(String movedWorkout);

    void closeScreen();

    /**
     * The caller computes the layout parameters and passes them in along with the full assigned
     * client list.
     */
    void showMoreAssignedClientsButton(LinearLayout.LayoutParams params, List<Trainee> assignedClients);

    void showPastWorkoutTutorialOnCalendarFragment();

}
