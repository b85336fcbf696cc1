/*
 * RxJava Function that takes a FavoritesListData response, replaces every stored FavoriteItem in
 * Realm with the response's list and emits that list. A response whose list is null emits an empty
 * list and leaves the database as it was. The Realm work happens only when the returned Observable
 * is subscribed, on whatever thread the chain uses.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.response.FavoritesListData;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

class FavoritesSaveFunction implements Function<FavoritesListData, ObservableSource<List<FavoriteItem>>> {

    private final ExercisesListFavoritesForWorkoutModel model;

    public FavoritesSaveFunction(ExercisesListFavoritesForWorkoutModel model) {
        this.model = model;
    }

    @Override
    public ObservableSource<List<FavoriteItem>> apply(@NonNull FavoritesListData response) throws Exception {
        // Deferring the save into Observable.create means the write happens on subscription, not
        // when apply is called.
        if (response.getFavorites() != null){
            return Observable.create(e -> saveFavorites(response, e));
        } else {
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Delete and insert share one transaction, so the table is never left cleared without the new
     * rows being written.
     */
    private void saveFavorites(FavoritesListData response, ObservableEmitter e) throws Exception {
        List<FavoriteItem> favorites = response.getFavorites();
        // Replaces all stored favorites with the received ones
        Realm realm = RealmHelper.get().getRealm();
        try {
            realm.beginTransaction();
            realm.delete(FavoriteItem.class);
            realm.insert(favorites);
            realm.commitTransaction();
        } finally {
            // isInTransaction is still true only if commit was not reached, so a failed delete or
            // insert is rolled back before the Realm is closed.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
        // Emits the response's list after the Realm is closed.
        e.onNext(response.getFavorites());
    }


}
