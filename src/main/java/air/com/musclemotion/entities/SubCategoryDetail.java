/*
 * Subcategory stored in Realm together with its SubItem list. It also holds the content language,
 * the mode and the last sync time. The primary key uniqueId is derived from id and mode, so
 * initPrimaryKey must run after both are set and before the object is saved.
 */
package air.com.musclemotion.entities;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SubCategoryDetail extends RealmObject {

    /**
     * Combining id and mode lets the same subcategory id be stored once per mode instead of
     * overwriting itself.
     */
    @PrimaryKey
    @Expose(serialize = false, deserialize = false)
    private String uniqueId;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("items")
    private RealmList<SubItem> items;
    @Expose(serialize = false, deserialize = false)
    @SerializedName("content_language")
    private String language;
    @Expose(serialize = false, deserialize = false)
    @SerializedName("mode")
    private String mode;
    @Expose(serialize = false, deserialize = false)
    @SerializedName("last_sync")
    private long lastSync;

    public SubCategoryDetail() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public RealmList<SubItem> getItems() {
        return items;
    }

    public String getLanguage() {
        return language;
    }

    public long getLastSync() {
        return lastSync;
    }

    public String getMode() {
        return mode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(RealmList<SubItem> items) {
        this.items = items;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * If mode is null or empty the key is the bare id, for example "12". Otherwise mode is
     * appended, so id "12" with mode "full" gives "12full". The setters do not refresh the key, so
     * call this again after changing id or mode.
     */
    public void initPrimaryKey() {
        if (TextUtils.isEmpty(mode)) {
            uniqueId = id;
        } else {
            uniqueId = id + mode;
        }
    }

}
