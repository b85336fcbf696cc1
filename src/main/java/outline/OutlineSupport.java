package outline;

import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

/**
 * Realm and emitter helpers of the positive-experience trackers and the Realm clearer.
 */
public final class OutlineSupport {

    private OutlineSupport() {
    }

    /** The calling thread's Realm; a non-main-thread one must be handed back to RealmHelper.closeRealm. */
    public static Realm openRealm() {
        return RealmHelper.get().getRealm();
    }

    /** The calling thread's Realm with a transaction begun, which the caller commits. */
    public static Realm openRealmInTransaction() {
        Realm realm = openRealm();
        realm.beginTransaction();
        return realm;
    }

    public static <E extends RealmModel> E findFirstEqualTo(Realm realm, Class<E> clazz, String field, String value) {
        return realm.where(clazz).equalTo(field, value).findFirst();
    }

    /** The first object whose field holds the experience's key, or null. */
    public static Object findFirstByKey(PositiveExperience experience, RealmQuery<?> query, String field) {
        return query.equalTo(field, experience.getKey()).findFirst();
    }

    public static void emitError(String message, ObservableEmitter<?> emitter) {
        emitter.onError(new Throwable(message));
    }

    /** Releases the Realm first, then completes the emitter. */
    public static void closeRealmAndComplete(Realm realm, ObservableEmitter<?> emitter) {
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }
}
