package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.SubJointCJ;

import com.google.gson.annotations.SerializedName;

/**
 * A sub-joint from the server and when it was sent.
 */
public class SubJointsResponse {

    @SerializedName("subjoint")
    private SubJointCJ subJoint;
    @SerializedName("current_timestamp")
    private long currentTimestamp;

    public SubJointCJ getSubJoint() {
        return subJoint;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }
}
