/*
 * Transaction body for FilterByIdSubscribe: finds the first AssetsFilter whose id field equals the
 * given id, then either reports an error message or emits a detached copy followed by completion.
 */
package app.realm.queries;

import air.com.musclemotion.entities.AssetsFilter;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.realm.Realm;

public final class FilterByIdTransaction implements Realm.Transaction {

    public final String id;
    public final ObservableEmitter<AssetsFilter> emitter;
    public final Realm realm;

    public FilterByIdTransaction(String id, ObservableEmitter<AssetsFilter> emitter, Realm realm) {
        this.id = id;
        this.emitter = emitter;
        this.realm = realm;
    }

    @Override
    public void execute(Realm transactionRealm) {
        AssetsFilter filter = AppHelpers.findFirstWhere(transactionRealm, AssetsFilter.class, "id", id);
        // A missing id ends the stream through the error path, so in that case onNext is not
        // called and subscribers receive no value.
        if (filter == null)
            AppHelpers.emitErrorMessage("No such filter in database", emitter);
        else {
            emitter.onNext(realm.copyFromRealm(filter));
            emitter.onComplete();
        }
    }
}
