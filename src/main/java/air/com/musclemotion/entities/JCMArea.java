/*
 * Describes one area by a target id, a name and an image URL, stored in Realm and read by Gson
 * from the key on each field. JCMSide holds a list of these objects. Every accessor goes through
 * realmGet$ or realmSet$, so the same calls work on both managed and unmanaged copies.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.JCMAreaRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class JCMArea extends RealmObject implements JCMAreaRealmProxyInterface {

    @SerializedName("target_id")
    private String targetId;

    @SerializedName("name")
    private String name;

    /**
     * Read from "area_image_url". The getter for this field is named getImageUrl while its setter
     * is setAreaImage, but both reach this same value.
     */
    @SerializedName("area_image_url")
    private String areaImage;

    /**
     * The proxy check means context injection happens only for Realm-managed instances.
     */
    public JCMArea() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns areaImage through its realm accessor even though the method name differs from the
     * field name.
     */
    public String getImageUrl() {
        return realmGet$areaImage();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getTargetId() {
        return realmGet$targetId();
    }

    public void setAreaImage(String areaImage) {
        realmSet$areaImage(areaImage);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setTargetId(String targetId) {
        realmSet$targetId(targetId);
    }

    @Override
    public String realmGet$areaImage() {
        return areaImage;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$targetId() {
        return targetId;
    }

    @Override
    public void realmSet$areaImage(String areaImage) {
        this.areaImage = areaImage;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$targetId(String targetId) {
        this.targetId = targetId;
    }
}
