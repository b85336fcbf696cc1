/*
 * On subscribe it replaces every stored FavoriteItem with the favorites from the server response
 * in one Realm transaction, then emits the received list.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.response.FavoritesListData;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class FavoritesSaveSource implements ObservableOnSubscribe<List<FavoriteItem>> {

    private final Object source;
    private final FavoritesListData response;

    public FavoritesSaveSource(Object source, FavoritesListData response) {
        this.source = source;
        this.response = response;
    }

    @Override
    public void subscribe(ObservableEmitter<List<FavoriteItem>> emitter) {
        final FavoritesListData resp = response;
        List<FavoriteItem> favorites = resp.getFavorites();
        // replace all stored favorites with the received ones
        Realm realm = RealmHelper.get().getRealm();
        // If commit is not reached, for example because insert throws, the finally block cancels
        // the open transaction so the old favorites stay. It closes the Realm in every case.
        try {
            realm.beginTransaction();
            // The delete and the insert sit in one transaction, so readers see either the old set
            // or the new one. An empty favorites list leaves no favorites stored.
            realm.delete(FavoriteItem.class);
            realm.insert(favorites);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
        // onNext is reached only after a successful commit. A failure throws out of subscribe
        // before anything is emitted.
        emitter.onNext(resp.getFavorites());
    }
}
