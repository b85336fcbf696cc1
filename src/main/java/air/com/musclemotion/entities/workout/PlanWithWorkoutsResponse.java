/*
 * Carries a plan and its workout list, read by Gson from the keys "plan" and "workouts"; either
 * getter returns null when its key is absent.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A plan with its workouts.
 */
public class PlanWithWorkoutsResponse {

    @SerializedName("plan")
    private PlanEntity plan;
    @SerializedName("workouts")
    private List<WorkoutEntity> workoutEntities;

    public PlanEntity getPlan() {
        return plan;
    }

    public List<WorkoutEntity> getWorkoutEntities() {
        return workoutEntities;
    }
}
