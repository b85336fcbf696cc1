/*
 * Stamps the current time as the ban date on the BanRatingObject found under key "key", creating
 * one with banned set to false when none exists. The lookup, the write and the commit use one
 * Realm instance, which is closed before the Observable completes, and nothing is emitted.
 */
package app.positive.tracking;

import air.com.musclemotion.entities.BanRatingObject;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import outline.OutlineSupport;

public final class BanDateUpdater implements ObservableOnSubscribe<Object> {

    public final static BanDateUpdater instance = new BanDateUpdater();

    @Override
    public void subscribe(ObservableEmitter<Object> e) {
        Realm realm = OutlineSupport.openRealm();
        final BanRatingObject model = OutlineSupport.findFirstEqualTo(realm,
                BanRatingObject.class, "key", "key");

        realm.beginTransaction();
        if (model == null) {
            realm.insert(new BanRatingObject(false, System.currentTimeMillis()));
        } else {
            // An existing record keeps its banned flag here; only the date changes.
            model.setBannedDate(System.currentTimeMillis());
        }
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        e.onComplete();
    }
}
