/*
 * A type record stored in Realm, with an integer id, a name and a description. It serves the
 * IdListener interface by mapping getId to the id, getText to the name and getDescription to the
 * description. Each public getter reads through the realmGet$ accessors rather than the fields, so
 * a generated Realm proxy subclass can supply managed values by overriding them.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.interfaces.IdListener;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.air_com_musclemotion_entities_TypeEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TypeEntity extends RealmObject implements IdListener<Integer>,
        air_com_musclemotion_entities_TypeEntityRealmProxyInterface {

    /**
     * Only id carries an explicit Gson name; name and description are matched by their field names
     * under Gson's default naming.
     */
    @SerializedName("id")
    private int id;
    private String name;
    private String description;

    /**
     * Realm needs a public no-argument constructor to create instances; the context injection runs
     * only when the object is a generated proxy.
     */
    public TypeEntity() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getText() {
        // getText returns the name column, not the description.
        return realmGet$name();
    }

    @Override
    public Integer getId() {
        return realmGet$id();
    }

    @Override
    public String getDescription() {
        return realmGet$description();
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
