/*
 * Wraps a list of SetEntity objects under the JSON key "sets"; the constructor keeps the caller's
 * list reference as passed.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An exercise's new sets.
 */
public class WorkoutItemSetsRequest {

    @SerializedName("sets")
    private final List<SetEntity> sets;

    public WorkoutItemSetsRequest(List<SetEntity> sets) {
        this.sets = sets;
    }
}
