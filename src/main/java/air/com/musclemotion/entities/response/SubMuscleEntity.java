package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.SubMuscleCJ;

import com.google.gson.annotations.SerializedName;

/**
 * A sub-muscle from the server and when it was sent.
 */
public class SubMuscleEntity {

    @SerializedName("submuscle")
    private SubMuscleCJ subMuscleCJ;
    @SerializedName("current_timestamp")
    private long currentTimestamp;

    public SubMuscleCJ getSubMuscleCJ() {
        return subMuscleCJ;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }
}
