/*
 * Records an int counter and a list of seen videos under a unique key as a Realm object. Every
 * getter and setter forwards to realmGet$/realmSet$, so a managed proxy reads and writes the
 * stored row while an unmanaged instance just uses its fields.
 */
package air.com.musclemotion.entities.rating;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.VideoRatingModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class VideoRatingModel extends RealmObject implements VideoRatingModelRealmProxyInterface {
    /**
     * Primary key, giving one stored VideoRatingModel per key value.
     */
    @SerializedName("key")
    @PrimaryKey
    private String key;
    @SerializedName("value")
    private int value;
    /**
     * The field name differs from its JSON key: Gson reads and writes "seen_videos", but the Java
     * code uses videos. Nothing here ties value to the size of this list, because the two are set
     * separately.
     */
    @SerializedName("seen_videos")
    private RealmList<RealmString> videos;

    public VideoRatingModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        return realmGet$key();
    }

    public int getValue() {
        return realmGet$value();
    }

    public RealmList<RealmString> getVideos() {
        return realmGet$videos();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setValue(int value) {
        realmSet$value(value);
    }

    public void setVideos(RealmList<RealmString> videos) {
        realmSet$videos(videos);
    }

    /**
     * On an unmanaged object this keeps the given list reference itself. Passing null leaves
     * videos null, so code that reads getVideos has to handle null.
     */
    public VideoRatingModel(String key, int value, RealmList<RealmString> videos) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key(key);
        realmSet$value(value);
        realmSet$videos(videos);
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public int realmGet$value() {
        return this.value;
    }

    /**
     * Returns the raw list type, which getVideos hands back as RealmList<RealmString> through an
     * unchecked conversion.
     */
    @Override
    public RealmList realmGet$videos() {
        return this.videos;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }

    @Override
    public void realmSet$videos(RealmList videos) {
        this.videos = videos;
    }
}
