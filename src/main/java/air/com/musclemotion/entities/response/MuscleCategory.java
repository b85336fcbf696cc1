package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.MuscleEJ;

import com.google.gson.annotations.SerializedName;

/**
 * A muscle with its exercises from the server and when it was sent.
 */
public class MuscleCategory {

    @SerializedName("muscle")
    private MuscleEJ muscle;
    @SerializedName("current_timestamp")
    private long currentTimestamp;

    public MuscleEJ getMuscle() {
        return muscle;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }
}
