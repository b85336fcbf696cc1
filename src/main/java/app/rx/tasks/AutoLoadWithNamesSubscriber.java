/*
 * Finds one AutoLoadEntity by id in a refreshed Realm and builds an AutoloadWithNames holding the
 * names of its target and its type plus a detached copy of its loads, then emits it once and
 * completes. A missing auto load ends the stream with an error. A missing target or type only
 * leaves that name empty.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.AutoloadWithNames;
import air.com.musclemotion.entities.TargetEntity;
import air.com.musclemotion.entities.TypeEntity;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

/**
 * {@link ObservableOnSubscribe} that emits detached {@link AutoloadWithNames}
 * for the auto load with the given id.
 */

public final class AutoLoadWithNamesSubscriber implements ObservableOnSubscribe<AutoloadWithNames> {

    public final int autoLoadId;

    public AutoLoadWithNamesSubscriber(int autoLoadId) {
        this.autoLoadId = autoLoadId;
    }

    @Override
    public void subscribe(ObservableEmitter<AutoloadWithNames> emitter) {
        AutoloadWithNames autoloadWithNames = new AutoloadWithNames();
        Realm realm = AppHelpers.getRefreshedRealm();
        AutoLoadEntity autoloadEntity  = realm
                .where(AutoLoadEntity.class)
                .equalTo("id", autoLoadId)
                .findFirst();
        // With no matching row, the stream gets an error naming the id, and the method returns
        // before any name lookup; the onComplete that follows has no effect, because onError has
        // already terminated the emitter.
        if (autoloadEntity == null) {
            String errorMessage = AppHelpers.concatIntAndString("AutoLoad with id : ",
                    autoLoadId, " not found");
            emitter.onError(new Throwable(errorMessage));
            emitter.onComplete();
            return;
        }
        int targetId = autoloadEntity.getTargetId();
        int typeId = autoloadEntity.getTypeId();
        TargetEntity target = realm.where(TargetEntity.class)
                .equalTo("id", targetId)
                .findFirst();
        // A target id with no stored TargetEntity gives an empty target name rather than null.
        if (target != null) {
            autoloadWithNames.setTargetName(target.getName());
        } else {
            autoloadWithNames.setTargetName("");
        }
        TypeEntity type = realm.where(TypeEntity.class)
                .equalTo("id", typeId)
                .findFirst();
        if (type != null) {
            // The type name is taken from the TypeEntity's text; an unknown type id likewise
            // yields an empty string.
            autoloadWithNames.setTypeName(type.getText());
        } else {
            autoloadWithNames.setTypeName("");
        }
        // Loads are copied out of Realm only when the entity has them; otherwise setLoads is never
        // called and the result keeps its default.
        if (autoloadEntity.getLoads() != null) {
            autoloadWithNames.setLoads(realm.copyFromRealm(autoloadEntity.getLoads()));
        }
        emitter.onNext(autoloadWithNames);
        emitter.onComplete();
    }
}
