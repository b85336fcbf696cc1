/*
 * Observable source that stamps a favorite item with the current time, writes it to Realm in one
 * transaction, closes that realm through the helper, then emits the same item and completes.
 */
package app.actions;

import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class FavoriteSaveSubscriber implements ObservableOnSubscribe<FavoriteItem> {

    public final FavoriteItem favorite;

    public FavoriteSaveSubscriber(FavoriteItem favoriteItem) {
        this.favorite = favoriteItem;
    }

    @Override
    public void subscribe(ObservableEmitter<FavoriteItem> emitter) {

        // The timestamp is set before the write, so the stored copy carries it.
        favorite.setCreatedAt(System.currentTimeMillis());

        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // insertOrUpdate overwrites a stored object with the same primary key rather than adding a
        // duplicate.
        realm.insertOrUpdate(favorite);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);

        emitter.onNext(favorite);
        emitter.onComplete();
    }

}
