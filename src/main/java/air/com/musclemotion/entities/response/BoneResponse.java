/*
 * Unwraps a server answer whose JSON keeps the bone under the key "bone"; the setter lets code
 * replace the parsed bone.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.AssetBoneCJ;

import com.google.gson.annotations.SerializedName;

/**
 * A bone from the server.
 */
public class BoneResponse {

    @SerializedName("bone")
    private AssetBoneCJ bone;

    public AssetBoneCJ getBone() {
        return bone;
    }

    public void setBone(AssetBoneCJ bone) {
        this.bone = bone;
    }
}
