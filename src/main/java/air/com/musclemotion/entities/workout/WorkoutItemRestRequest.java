package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

/**
 * The new length of a rest, in seconds.
 */
public class WorkoutItemRestRequest {

    @SerializedName("duration")
    private final int duration;

    public WorkoutItemRestRequest(int duration) {
        this.duration = duration;
    }
}
