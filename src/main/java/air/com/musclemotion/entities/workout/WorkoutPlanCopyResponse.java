/*
 * Holds a plan and a RealmList of workouts, read from the JSON keys "plan" and "workouts"; each
 * getter returns its field as read, or null when its key is missing.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

/**
 * A copied plan with its copied workouts.
 */
public class WorkoutPlanCopyResponse {

    @SerializedName("plan")
    private PlanEntity plan;
    @SerializedName("workouts")
    private RealmList<WorkoutEntity> workouts;

    public PlanEntity getPlan() {
        return plan;
    }

    public RealmList<WorkoutEntity> getWorkouts() {
        return workouts;
    }
}
