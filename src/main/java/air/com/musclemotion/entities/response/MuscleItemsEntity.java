package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.MuscleItemCJ;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list of sub-muscles from the server and when it was sent.
 */
public class MuscleItemsEntity {

    @SerializedName("submuscles")
    private List<MuscleItemCJ> muscleItems;
    @SerializedName("current_timestamp")
    private long currentTimestamp;

    public List<MuscleItemCJ> getMuscleItems() {
        return muscleItems;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }
}
