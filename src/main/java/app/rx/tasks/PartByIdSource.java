/*
 * Loads one PartCJ by id from a refreshed Realm and emits an unmanaged copy. When no part has that
 * id, it fails with the localized muscle error message instead.
 */
package app.rx.tasks;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.PartCJ;

import android.content.Context;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class PartByIdSource implements ObservableOnSubscribe<PartCJ> {

    private final String partId;
    private final Context context;

    public PartByIdSource(String id, Context context) {
        partId = id;
        // The context is used here only to look up the error string.
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<PartCJ> emitter) {
        final String partID = partId;
        final Context context = this.context;
        final Realm realm = AppHelpers.getRefreshedRealm();
        PartCJ part = AppHelpers.findFirstWhere(realm, PartCJ.class, "id", partID);
        if (part != null) {
            // The copy is made while the Realm is open, so the consumer gets a plain object not
            // bound to this instance.
            emitter.onNext(realm.copyFromRealm(part));
        } else {
            emitter.onError(new Throwable(context.getString(R.string.muscle_error)));
        }
        emitter.onComplete();
    }
}
