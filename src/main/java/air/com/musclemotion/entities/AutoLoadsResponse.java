/*
 * Container for three lists of autoloads, types and targets. It has getters only, so the lists
 * stay null unless something outside the class fills them.
 */
package air.com.musclemotion.entities;

import io.realm.RealmList;

public class AutoLoadsResponse {

    private RealmList<AutoLoadEntity> autoloads;
    private RealmList<TypeEntity> types;
    private RealmList<TargetEntity> targets;

    public AutoLoadsResponse() {
    }

    public RealmList<AutoLoadEntity> getAutoloads() {
        return autoloads;
    }

    public RealmList<TargetEntity> getTargets() {
        return targets;
    }

    public RealmList<TypeEntity> getTypes() {
        return types;
    }
}
