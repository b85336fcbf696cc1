/*
 * Sub-bone entry stored in Realm and mapped by Gson from id, name and description, with
 * description held in desc. There is no primary key, so two objects with the same id become
 * separate rows.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SubBoneCJ extends RealmObject {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String desc;

    public SubBoneCJ() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
