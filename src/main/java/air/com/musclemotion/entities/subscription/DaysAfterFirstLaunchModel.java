/*
 * A Realm-stored record, unique per key, holding an integer from JSON pricing_menu_watch and a
 * list of strings from JSON seen_videos, each entry wrapped in a RealmString.
 */
package air.com.musclemotion.entities.subscription;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DaysAfterFirstLaunchModel extends RealmObject {

    @PrimaryKey
    @SerializedName("key")
    private String key;
    @SerializedName("pricing_menu_watch")
    private int pricingMenuWatch;
    @SerializedName("seen_videos")
    private RealmList<RealmString> videos;

    public DaysAfterFirstLaunchModel() {
    }

    /**
     * Keeps the given list reference as is, so later changes to that list show through this
     * record.
     */
    public DaysAfterFirstLaunchModel(String key, int pricingMenuWatch, RealmList<RealmString> videos) {
        this.key = key;
        this.pricingMenuWatch = pricingMenuWatch;
        this.videos = videos;
    }

    public String getKey() {
        return key;
    }

    public int getPricingMenuWatch() {
        return pricingMenuWatch;
    }

    public RealmList<RealmString> getVideos() {
        return videos;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPricingMenuWatch(int pricingMenuWatch) {
        this.pricingMenuWatch = pricingMenuWatch;
    }

    public void setVideos(RealmList<RealmString> videos) {
        this.videos = videos;
    }
}
