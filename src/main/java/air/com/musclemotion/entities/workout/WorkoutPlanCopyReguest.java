package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A plan to copy, for a client when traineeId is set, under the given names.
 */
public class WorkoutPlanCopyReguest {

    @SerializedName("id")
    private final String planId;
    @SerializedName("trainee_id")
    private final String traineeId;
    @SerializedName("names")
    private final List<String> names;

    public WorkoutPlanCopyReguest(String planId, String traineeId, List<String> names) {
        this.planId = planId;
        this.traineeId = traineeId;
        this.names = names;
    }
}
