package air.com.musclemotion.entities;

import air.com.musclemotion.entities.workout.PlanEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The plans assigned to clients, under the server's "success" key.
 */
public class AddPlansResponse {

    @SerializedName("success")
    private List<PlanEntity> plans;

    public List<PlanEntity> getPlans() {
        return plans;
    }
}
