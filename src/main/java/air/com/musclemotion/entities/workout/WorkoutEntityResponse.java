/*
 * Holds one workout read from the JSON key "workout"; getWorkout returns null when the key is
 * missing.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

/**
 * A workout after a change.
 */
public class WorkoutEntityResponse {

    @SerializedName("workout")
    private WorkoutEntity workout;

    public WorkoutEntity getWorkout() {
        return workout;
    }
}
