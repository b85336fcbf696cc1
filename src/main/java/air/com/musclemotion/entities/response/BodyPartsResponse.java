package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.BodyPart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body parts of the exercise model, with the server time of the answer.
 */
public class BodyPartsResponse {

    @SerializedName("body_parts")
    private List<BodyPart> bodyParts;

    @SerializedName("current_timestamp")
    private long currentTimestamp;

    public List<BodyPart> getBodyParts() {
        return bodyParts;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }
}
