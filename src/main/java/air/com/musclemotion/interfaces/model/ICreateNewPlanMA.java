/*
 * Model contract for editing one plan. It covers refreshing or reloading the plan, loading,
 * creating, deleting and pasting its workouts, and copying the plan for a chosen trainee. It also
 * fetches workout names for copy, delete or edit actions, and counts and loads the plan's
 * trainees. saveWorkoutsIds stores an id list that getWorkoutsIds returns.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmString;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Set;

public interface ICreateNewPlanMA extends IPlanMA {
    void refreshPlanEntityFromServer(final String planId);

    void loadWorkouts(List<String> ids);

    void deleteWorkout(PlanEntity plan, String workoutId);

    void deleteWorkouts(PlanEntity plan, Set<String> ids);

    void copyPlanEditPlan(String name, String id, String selectedTraineeId);

    void loadWorkoutsNamesForCopy(List<String> selectedWorkoutsIds);

    void loadWorkoutsNamesForDelete(List<String> selectedWorkoutsIds);

    void loadWorkoutsNamesForEdit(List<String> selectedWorkoutsIds);

    void reloadPlan(String planId);

    /**
     * The context is nullable, so implementations must not rely on receiving one.
     */
    void createNewWorkout(@Nullable Context context, String newWorkoutName, int position);

    void loadWorkoutName(String workoutID);

    List<String> getWorkoutsIds();

    void saveWorkoutsIds(List<String> ids);

    void pasteWorkouts(PlanEntity planEntity, List<String> ids, int position);

    void countTrainees();

    void loadPlansClients(List<RealmString> traineesIds);
}
