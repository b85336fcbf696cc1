/*
 * Subcategory stored in Realm and mapped from id, name and is_default. The default flag has a
 * getter but no setter here, so only deserialization or Realm fills it.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SubCategory extends RealmObject {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public SubCategory() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("is_default")
    private boolean isDefault;

    public boolean isDefault() {
        return isDefault;
    }
}
