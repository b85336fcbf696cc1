/*
 * Keeps four lists of RealmString, one for each role: target, synergist, stabilizer and
 * lengthening. Gson reads them from singular JSON keys into plural fields, and Realm persists them
 * through the realmGet$ and realmSet$ accessors. The getters and setters only delegate to those
 * accessors and add no logic of their own.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.MuscleGroupsRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class MuscleGroups extends RealmObject implements MuscleGroupsRealmProxyInterface {

    /**
     * The JSON keys are singular, such as "target", while the fields are plural. Gson matches them
     * by the annotation value.
     */
    @SerializedName("target")
    private RealmList<RealmString> targets;
    @SerializedName("synergist")
    private RealmList<RealmString> synergists;
    @SerializedName("stabilizer")
    private RealmList<RealmString> stabilizers;
    @SerializedName("lengthening")
    private RealmList<RealmString> lengthenings;

    /**
     * Binds to the Realm context only when the instance is a proxy.
     */
    public MuscleGroups() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each list getter may return null on an unmanaged instance whose JSON lacked that key. On a
     * managed instance Realm returns a live list instead.
     */
    public RealmList<RealmString> getLengthenings() {
        return realmGet$lengthenings();
    }

    public RealmList<RealmString> getStabilizers() {
        return realmGet$stabilizers();
    }

    public RealmList<RealmString> getSynergists() {
        return realmGet$synergists();
    }

    public RealmList<RealmString> getTargets() {
        return realmGet$targets();
    }

    public void setLengthenings(RealmList<RealmString> lengthenings) {
        realmSet$lengthenings(lengthenings);
    }

    public void setStabilizers(RealmList<RealmString> stabilizers) {
        realmSet$stabilizers(stabilizers);
    }

    public void setSynergists(RealmList<RealmString> synergists) {
        realmSet$synergists(synergists);
    }

    public void setTargets(RealmList<RealmString> targets) {
        realmSet$targets(targets);
    }

    @Override
    public RealmList<RealmString> realmGet$lengthenings() {
        return lengthenings;
    }

    @Override
    public RealmList<RealmString> realmGet$stabilizers() {
        return stabilizers;
    }

    @Override
    public RealmList<RealmString> realmGet$synergists() {
        return synergists;
    }

    @Override
    public RealmList<RealmString> realmGet$targets() {
        return targets;
    }

    @Override
    public void realmSet$lengthenings(RealmList<RealmString> lengthenings) {
        this.lengthenings = lengthenings;
    }

    @Override
    public void realmSet$stabilizers(RealmList<RealmString> stabilizers) {
        this.stabilizers = stabilizers;
    }

    @Override
    public void realmSet$synergists(RealmList<RealmString> synergists) {
        this.synergists = synergists;
    }

    @Override
    public void realmSet$targets(RealmList<RealmString> targets) {
        this.targets = targets;
    }
}
