/*
 * Declares the view side of client editing: showing a trainee, reacting to a selected day with its
 * workouts, offering plan dialogs, launching add-plan and edit-plan screens, and showing a
 * workouts bottom sheet. The trainee id may be null, so callers must handle its absence.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.ClientEditWorkoutBottomSheetItem;
import air.com.musclemotion.entities.DialogItem;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmString;

import android.text.SpannableStringBuilder;

import androidx.annotation.Nullable;

import java.util.List;

public interface IClientEditVA extends IBaseVA {

    void displayTrainee(Trainee trainee);

    /**
     * The workouts list is nullable, so a selected day may arrive without any workout data.
     */
    void daySelected(String day, @Nullable List<RealmString> workouts);

    void plansItemsPrepared(List<DialogItem> dialogItems);

    void showSelectPlanDialog(List<DialogItem> dialogPlanItems);

    void showEditClientsPlanDialog(PlanEntity planEntity, String planName);

    void launchAddPlansScreen(String traineeId, String items);

    void launchEditPlanActivity(String planId, boolean isInitialPlanId);

    void refreshPlansData();

    /**
     * Receives the sheet's texts already built, including a styled day string, along with an empty
     * flag and the items.
     */
    void displayWorkoutsBottomSheet(boolean isEmpty,
                                    String day,
                                    String workoutsPluralOrNoWorkouts,
                                    SpannableStringBuilder dayString,
                                    String addWorkoutString,
                                    List<ClientEditWorkoutBottomSheetItem> items);

    @Nullable
    String getTraineeId();

    void deletePlanFromTrainee(String planId);

    void closeScreen();

    void closeWorkoutsBottomSheet();

    void clearAllSelections();
}
