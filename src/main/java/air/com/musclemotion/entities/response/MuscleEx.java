/*
 * Pairs an id with a name as a Realm object that Gson fills from the "id" and "name" keys. The
 * accessors forward to realmGet$/realmSet$ so the managed proxy can redirect them.
 */
package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

import io.realm.MuscleExRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MuscleEx extends RealmObject implements MuscleExRealmProxyInterface {
    /**
     * Primary key, so there is one stored MuscleEx per id, and a managed object's id cannot be
     * changed.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;
    @SerializedName("name")
    private String name;

    /**
     * The only constructor. Both fields start null until they are set or filled by Gson.
     */
    public MuscleEx() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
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
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
