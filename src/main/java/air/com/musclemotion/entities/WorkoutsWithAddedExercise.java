/*
 * A marker stored in Realm that holds only a String primary key, filled either by Realm through
 * the no-argument constructor or directly through the one-argument constructor.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.air_com_musclemotion_entities_WorkoutsWithAddedExerciseRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * RealmObject used to store ids of workouts
 * to which an exercise was added
 * */
public class WorkoutsWithAddedExercise extends RealmObject
        implements air_com_musclemotion_entities_WorkoutsWithAddedExerciseRealmProxyInterface {

    /**
     * As the primary key, the id must be unique among stored records of this type; Gson reads it
     * from the "id" key.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    public WorkoutsWithAddedExercise() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public WorkoutsWithAddedExercise(String id){
        // The same proxy context injection as the default constructor, done before the id is
        // written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writes through the accessor rather than the field, so on a proxy instance the overriding
        // setter stores the value.
        realmSet$id(id);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
