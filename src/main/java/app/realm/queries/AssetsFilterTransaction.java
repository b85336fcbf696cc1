/*
 * Transaction body for AssetsFilterQuery: it reads all AssetsFilter rows through the transaction's
 * realm, detaches them through the stored realm, then emits the list and completes.
 */
package app.realm.queries;

import air.com.musclemotion.entities.AssetsFilter;

import io.reactivex.ObservableEmitter;
import io.realm.Realm;

import java.util.List;

public final class AssetsFilterTransaction implements Realm.Transaction {

    public final ObservableEmitter<List<AssetsFilter>> emitter;
    public final Realm realm;

    public AssetsFilterTransaction(ObservableEmitter<List<AssetsFilter>> emitter, Realm realm) {
        this.emitter = emitter;
        this.realm = realm;
    }

    @Override
    public void execute(final Realm transactionRealm) {
        // copyFromRealm yields unmanaged objects, so subscribers can use the list after the
        // transaction ends; an empty table emits an empty list.
        emitter.onNext(realm.copyFromRealm(transactionRealm.where(AssetsFilter.class).findAll()));
        emitter.onComplete();
    }
}
