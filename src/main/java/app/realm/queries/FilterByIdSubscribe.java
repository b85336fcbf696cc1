/*
 * Looks up one AssetsFilter by id on subscription. It takes the realm from RealmHelper and runs
 * FilterByIdTransaction, which emits either the match or an error.
 */
package app.realm.queries;

import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class FilterByIdSubscribe implements ObservableOnSubscribe<AssetsFilter> {

    public final String id;

    public FilterByIdSubscribe(String id) {
        this.id = id;
    }

    @Override
    public void subscribe(ObservableEmitter<AssetsFilter> emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.executeTransaction(new FilterByIdTransaction(id, emitter, realm));
    }
}
