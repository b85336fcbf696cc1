package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.BonesJointsCJ;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bones ("bones") or the joints ("subjoints") of the skeletal chapter from the server.
 */
public class BonesJointsResponse {

    @SerializedName(value = "bones", alternate = "subjoints")
    private List<BonesJointsCJ> items;

    public List<BonesJointsCJ> getItems() {
        return items;
    }
}
