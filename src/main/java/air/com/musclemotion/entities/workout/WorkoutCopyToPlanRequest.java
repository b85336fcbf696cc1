/*
 * Bundles a plan id, the ids of the workouts to copy and a day number, all fixed at construction
 * and written by Gson under "plan_id", "workout_ids" and "day". The day is a primitive int, so it
 * is always written, zero included.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Workouts to copy into a plan's day.
 */
public class WorkoutCopyToPlanRequest {

    @SerializedName("plan_id")
    private final String planId;
    @SerializedName("workout_ids")
    private final List<String> workoutIds;
    @SerializedName("day")
    private final int day;

    public WorkoutCopyToPlanRequest(String planId, List<String> workoutIds, int day) {
        this.planId = planId;
        this.workoutIds = workoutIds;
        this.day = day;
    }
}
