package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.AssetExtendedEJ;

import com.google.gson.annotations.SerializedName;

/**
 * One exercise from the server, with the server time of the answer.
 */
public class Exercise {

    @SerializedName("exercise")
    private AssetExtendedEJ exercise;

    @SerializedName("current_timestamp")
    private long currentTimestamp;

    public AssetExtendedEJ getExercise() {
        return exercise;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }
}
