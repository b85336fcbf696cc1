/*
 * On subscription, emits detached copies of all ExerciseFolder objects from a refreshed realm,
 * then completes; the read happens directly, without a transaction.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ExerciseFolder;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class ExerciseFoldersQuery implements ObservableOnSubscribe<List<ExerciseFolder>> {

    public static final ExerciseFoldersQuery INSTANCE = new ExerciseFoldersQuery();

    @Override
    public void subscribe(ObservableEmitter<List<ExerciseFolder>> emitter) {
        Realm realm = AppHelpers.getRefreshedRealm();

        // copyFromRealm detaches the results, so the list stays usable after the realm changes or
        // closes.
        emitter.onNext(realm.copyFromRealm(
                realm.where(ExerciseFolder.class).findAll()));
        emitter.onComplete();
    }
}
