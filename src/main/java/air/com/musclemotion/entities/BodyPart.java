/*
 * Realm-stored body part, filled from JSON by Gson through the SerializedName keys, holding an id,
 * a name and a list of Layer objects. No field is marked as primary key, so Realm does not enforce
 * unique ids for this type.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class BodyPart extends RealmObject {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("layers")
    private RealmList<Layer> layers;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<Layer> getLayers() {
        return layers;
    }

    public void setLayers(RealmList<Layer> layers) {
        this.layers = layers;
    }
}
