/*
 * Marks the BanRatingObject under key "key" as banned, inserting one with banned true and date 0
 * when none exists, in a single Realm transaction. The Realm is closed and the Observable is
 * completed without emitting any item.
 */
package app.positive.tracking;

import air.com.musclemotion.entities.BanRatingObject;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import outline.OutlineSupport;

public final class BanSetter implements ObservableOnSubscribe<Object> {

    public final static BanSetter instance = new BanSetter();

    @Override
    public void subscribe(ObservableEmitter<Object> e) {
        Realm realm = OutlineSupport.openRealm();
        final BanRatingObject model = OutlineSupport.findFirstEqualTo(realm,
                BanRatingObject.class, "key", "key");

        realm.beginTransaction();
        if (model == null) {
            realm.insert(new BanRatingObject(true, 0L));
        } else {
            // The stored ban date is left as it is; BanDateUpdater is the code that sets it.
            model.setBanned(true);
        }
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        e.onComplete();
    }
}
