package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.AssetsFilter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The exercise filters from the server and when they were sent.
 */
public class Filters {

    @SerializedName("filters")
    private List<AssetsFilter> filters;
    @SerializedName("current_timestamp")
    private long currentTimestamp;

    public List<AssetsFilter> getFilters() {
        return filters;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }
}
