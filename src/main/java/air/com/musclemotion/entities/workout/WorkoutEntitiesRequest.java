/*
 * Wraps a list of workout items under the JSON key "items"; the constructor keeps the caller's
 * list, so later changes to it are serialized too.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Workout items to create at once.
 */
public class WorkoutEntitiesRequest {

    @SerializedName("items")
    private final List<WorkoutItemEntity> items;

    public WorkoutEntitiesRequest(List<WorkoutItemEntity> items) {
        this.items = items;
    }
}
