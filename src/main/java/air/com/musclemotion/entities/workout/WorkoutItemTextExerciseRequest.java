package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

/**
 * The new text of a text exercise.
 */
public class WorkoutItemTextExerciseRequest {

    @SerializedName("text")
    private final String text;

    public WorkoutItemTextExerciseRequest(String text) {
        this.text = text;
    }
}
