package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

/**
 * A saved video's new place in its folder.
 */
public class OrderedFile {

    @SerializedName("id")
    private final String id;
    @SerializedName("index")
    private final int index;

    public OrderedFile(String id, int index) {
        this.id = id;
        this.index = index;
    }
}
