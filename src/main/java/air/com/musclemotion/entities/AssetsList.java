/*
 * Realm model holding a list of asset references as RealmString values, read from the JSON key
 * "asset".
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AssetsList extends RealmObject {

    @SerializedName("asset")
    private RealmList<RealmString> assets;

    public AssetsList() {
    }

    /**
     * Null when no asset list was set or deserialized.
     */
    @Nullable
    public RealmList<RealmString> getAssets() {
        return assets;
    }

    public void setAssets(final RealmList<RealmString> assets) {
        this.assets = assets;
    }
}
