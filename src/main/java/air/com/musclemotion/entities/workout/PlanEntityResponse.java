/*
 * Holds one plan read from the JSON key "plan"; getPlan returns null when that key is absent.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

/**
 * A plan after a change.
 */
public class PlanEntityResponse {

    @SerializedName("plan")
    private PlanEntity plan;

    public PlanEntity getPlan() {
        return plan;
    }
}
