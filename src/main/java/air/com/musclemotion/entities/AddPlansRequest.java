/*
 * Request body that Gson writes as trainee_id and plan_ids, built either through the two-argument
 * constructor or through the empty constructor and setters.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddPlansRequest {
    @SerializedName("trainee_id")
    private String traineeId;
    @SerializedName("plan_ids")
    private List<String> plans;

    /**
     * Leaves both fields null until the setters run.
     */
    public AddPlansRequest() {
    }

    public List<String> getPlans() {
        return plans;
    }

    public String getTraineeId() {
        return traineeId;
    }

    public void setPlans(List<String> plans) {
        this.plans = plans;
    }

    public void setTraineeId(String traineeId) {
        this.traineeId = traineeId;
    }

    /**
     * The list is stored as given, not copied, so later changes by the caller show up in plan_ids;
     * Gson leaves out null fields by default.
     */
    public AddPlansRequest(String traineeId, List<String> plans) {
        this.traineeId = traineeId;
        this.plans = plans;
    }
}
