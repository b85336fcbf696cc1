/*
 * Replaces the locally stored autoloads, targets and types with those carried by one
 * AutoLoadsResponse. All three tables are cleared and refilled inside a single Realm transaction,
 * and completion is signalled only after the commit and close.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.AutoLoadsResponse;
import air.com.musclemotion.entities.TargetEntity;
import air.com.musclemotion.entities.TypeEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

public final class AutoLoadsSaver implements CompletableOnSubscribe {

    public final AutoLoadsResponse response;

    public AutoLoadsSaver(AutoLoadsResponse response) {
        this.response = response;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        AutoLoadsResponse response = this.response;
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();

        realm.beginTransaction();

        // Deleting each table before inserting drops rows missing from the response, which
        // insertOrUpdate alone would leave in place.
        realm.delete(AutoLoadEntity.class);
        realm.insertOrUpdate(response.getAutoloads());

        realm.delete(TargetEntity.class);
        realm.insertOrUpdate(response.getTargets());

        realm.delete(TypeEntity.class);
        realm.insertOrUpdate(response.getTypes());

        realm.commitTransaction();
        realm.close();

        emitter.onComplete();
    }
}
