/*
 * Holds one workout item read from the JSON key "workout_item"; the getter returns it as read, or
 * null if the key is absent.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

/**
 * A workout item after a change.
 */
public class WorkoutItemResponse {

    @SerializedName("workout_item")
    private WorkoutItemEntity workoutItemEntity;

    public WorkoutItemEntity getWorkoutItemEntity() {
        return workoutItemEntity;
    }
}
