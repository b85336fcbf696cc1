/*
 * Looks up the target name and the type name for two ids in Realm, emits them together as one
 * AutoloadWithNames, then completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AutoloadWithNames;
import air.com.musclemotion.entities.TargetEntity;
import air.com.musclemotion.entities.TypeEntity;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class AutoloadNamesLoader implements ObservableOnSubscribe {
    public final int targetId;
    public final int typeId;

    public AutoloadNamesLoader(int targetId, int typeId) {
        this.targetId = targetId;
        this.typeId = typeId;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        int targetId = this.targetId;
        int typeId = this.typeId;
        AutoloadWithNames autoloadWithNames = new AutoloadWithNames();
        Realm realm = AppHelpers.getRefreshedRealm();
        TargetEntity target = realm.where(TargetEntity.class).equalTo("id", targetId).findFirst();
        // A missing target yields an empty name rather than an error, so one onNext is still
        // emitted when neither id matches; two unmatched ids give two empty strings.
        if (target != null) {
            autoloadWithNames.setTargetName(target.getName());
        } else {
            autoloadWithNames.setTargetName("");
        }
        // The type name comes from getText, not getName, of the matching TypeEntity; a missing row
        // again gives an empty string.
        TypeEntity type = realm.where(TypeEntity.class).equalTo("id", typeId).findFirst();
        if (type != null) {
            autoloadWithNames.setTypeName(type.getText());
        } else {
            autoloadWithNames.setTypeName("");
        }
        emitter.onNext(autoloadWithNames);
        emitter.onComplete();
    }
}
