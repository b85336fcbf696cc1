/*
 * Saves the sub-category detail carried by a response to Realm. It tags the detail with the given
 * mode, sets its primary key, and upserts it inside a transaction opened by
 * AppHelpers.beginRealmTransaction. Then it commits, closes the Realm and emits the same detail
 * object.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.response.SubCategoryDetailResponce;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class SubCategoryDetailSaver implements ObservableOnSubscribe {

    public final SubCategoryDetailResponce response;
    public final String mode;

    public SubCategoryDetailSaver(SubCategoryDetailResponce response, String mode) {
        this.response = response;
        this.mode = mode;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        SubCategoryDetailResponce burdenObject = response;
        String burdenString = mode;
        Realm realm = AppHelpers.beginRealmTransaction();
        burdenObject.getSubCategoryDetail().setMode(burdenString);
        // initPrimaryKey runs after setMode and before insertOrUpdate, because the upsert uses the
        // primary key to find which stored row to replace.
        burdenObject.getSubCategoryDetail().initPrimaryKey();
        realm.insertOrUpdate(burdenObject.getSubCategoryDetail());
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(burdenObject.getSubCategoryDetail());
        emitter.onComplete();
    }
}
