package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One client to assign to one plan, from the given start date (yyyy-MM-dd).
 */
public class AssignTraineeRequestModel {

    @SerializedName("trainee_id")
    private final String traineeId;
    @SerializedName("plan_id")
    private final String planId;
    @SerializedName("start_date")
    private final String startDate;

    public AssignTraineeRequestModel(String traineeId, String planId, String startDate) {
        this.traineeId = traineeId;
        this.planId = planId;
        this.startDate = startDate;
    }
}
