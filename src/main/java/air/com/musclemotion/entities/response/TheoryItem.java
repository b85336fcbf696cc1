package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.SubItem;

import com.google.gson.annotations.SerializedName;

/**
 * A theory video from the server and when it was sent.
 */
public class TheoryItem {

    @SerializedName("item")
    private SubItem item;
    @SerializedName("current_timestamp")
    private long currentTimestamp;

    public SubItem getItem() {
        return item;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }
}
