/*
 * Wraps a list of StepEntity objects under the JSON key "steps"; the constructor keeps the
 * caller's list reference as passed.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A workout's new steps.
 */
public class EditStepsRequest {

    @SerializedName("steps")
    private final List<StepEntity> steps;

    public EditStepsRequest(List<StepEntity> steps) {
        this.steps = steps;
    }
}
