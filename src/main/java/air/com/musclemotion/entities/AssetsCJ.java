/*
 * Realm and Gson model pairing a content string with a list of AssetCJ entries.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class AssetsCJ extends RealmObject {

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("asset")
    private RealmList<AssetCJ> asset;

    /**
     * Starts with no asset list, so getAsset returns null until a setter or deserialization
     * supplies one.
     */
    public AssetsCJ() {
        setAsset(null);
    }

    public List<AssetCJ> getAsset() {
        return asset;
    }

    public void setAsset(final RealmList<AssetCJ> asset) {
        this.asset = asset;
    }

    public String getContent() {
        return content;
    }

    public void setContent(final String content) {
        this.content = content;
    }
}
