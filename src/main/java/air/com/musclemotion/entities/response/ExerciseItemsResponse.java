package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.ExerciseItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All exercises in short, with the server time of the answer.
 */
public class ExerciseItemsResponse {

    @SerializedName("exercises")
    private List<ExerciseItem> exercises;

    @SerializedName("current_timestamp")
    private long currentTimestamp;

    public List<ExerciseItem> getExercises() {
        return exercises;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }
}
