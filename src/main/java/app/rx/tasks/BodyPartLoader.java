/*
 * Looks up one BodyPart by id in a refreshed Realm and emits a detached copy. When no row matches,
 * it reports an error message through the emitter instead.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.BodyPart;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import app.util.AppHelpers;

public final class BodyPartLoader implements ObservableOnSubscribe<BodyPart> {
    public final String partId;

    public BodyPartLoader(String partId) {
        this.partId = partId;
    }

    @Override
    public void subscribe(ObservableEmitter<BodyPart> e) {
        final Realm r = AppHelpers.getRefreshedRealm();
        final BodyPart part = AppHelpers.findFirstWhere(r, BodyPart.class, "id", partId);
        if (part != null) {
            // copyFromRealm gives an object that stays usable after this Realm instance is closed
            // or used elsewhere.
            e.onNext(r.copyFromRealm(part));
            e.onComplete();
        } else {
            AppHelpers.emitErrorMessage("BodyPart is not presented in database", e);
        }
    }
}
