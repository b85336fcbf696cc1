/*
 * Observable source that looks up one AutoLoadEntity by its integer id in a refreshed Realm. It
 * emits an unmanaged copy when a row matches and emits an error message when none does.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AutoLoadEntity;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class AutoLoadByIdLoader implements ObservableOnSubscribe<AutoLoadEntity> {

    private final int autoLoadId;

    public AutoLoadByIdLoader(int autoLoadId) {
        this.autoLoadId = autoLoadId;
    }

    @Override
    public void subscribe(ObservableEmitter<AutoLoadEntity> e) {
        int autoLoadId = this.autoLoadId;
        AutoLoadEntity autoLoad;
        Realm realm = AppHelpers.getRefreshedRealm();
        autoLoad = realm.where(AutoLoadEntity.class).equalTo("id", autoLoadId).findFirst();
        if (autoLoad != null) {
            // copyFromRealm returns an unmanaged object, so the value handed to subscribers is not
            // tied to this Realm instance or its thread.
            autoLoad = realm.copyFromRealm(autoLoad);
            e.onNext(autoLoad);
        } else {
            AppHelpers.emitErrorMessage("Auto Load not found", e);
        }

        e.onComplete();
    }
}
