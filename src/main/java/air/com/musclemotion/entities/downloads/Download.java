/*
 * Holds one downloadable item's record as a Realm object that Gson can fill from JSON, with each
 * @SerializedName mapping a JSON key onto a field. Every public getter and setter goes through a
 * realmGet$/realmSet$ accessor instead of the field. On a plain unmanaged instance those accessors
 * read and write the fields directly, while a Realm proxy subclass overrides them so the same
 * calls reach the stored row. No field carries @PrimaryKey, so Realm does not keep id unique for
 * this type.
 */
package air.com.musclemotion.entities.downloads;

import com.google.gson.annotations.SerializedName;

import io.realm.DownloadRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Download extends RealmObject implements DownloadRealmProxyInterface {
    @SerializedName("activated")
    private int activated;
    @SerializedName("id")
    private String id;
    private String name;
    @SerializedName("parent_id")
    private String parentId;
    @SerializedName("section")
    private String section;
    @SerializedName("thumb_url")
    private String thumbUrl;
    @SerializedName("type")
    private String type;

    /**
     * Realm needs a no-argument constructor. The instanceof check is true only when Realm creates
     * its proxy subclass, which must have its object context injected before any accessor runs.
     */
    public Download() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getActivated() {
        return realmGet$activated();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getParentId() {
        return realmGet$parentId();
    }

    public String getSection() {
        return realmGet$section();
    }

    public String getThumbUrl() {
        return realmGet$thumbUrl();
    }

    public String getType() {
        return realmGet$type();
    }

    public void setActivated(int activated) {
        realmSet$activated(activated);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setParentId(String parentId) {
        realmSet$parentId(parentId);
    }

    public void setSection(String section) {
        realmSet$section(section);
    }

    public void setThumbUrl(String thumbUrl) {
        realmSet$thumbUrl(thumbUrl);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Sets only id and type, leaving activated at 0 and the other strings null. It writes through
     * realmSet$ so an overriding proxy receives the values too.
     */
    public Download(String id, String type) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$type(type);
    }

    /**
     * The realmGet$/realmSet$ pairs below satisfy the generated proxy interface for unmanaged
     * instances by reading or writing the backing field; the managed proxy overrides each one.
     */
    @Override
    public int realmGet$activated() {
        return this.activated;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$parentId() {
        return this.parentId;
    }

    @Override
    public String realmGet$section() {
        return this.section;
    }

    @Override
    public String realmGet$thumbUrl() {
        return this.thumbUrl;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$activated(int activated) {
        this.activated = activated;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public void realmSet$section(String section) {
        this.section = section;
    }

    @Override
    public void realmSet$thumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
