/*
 * Has the model build an asset from the exercise and key, writes it to Realm, closes the Realm,
 * and then emits that same asset and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.response.Exercise;
import air.com.musclemotion.model.ExerciseModel;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.Objects;

public final class ExerciseAssetSaver implements ObservableOnSubscribe<AssetExtendedEJ> {
    public final ExerciseModel model;
    public final Exercise exercise;
    public final String key;

    public ExerciseAssetSaver(ExerciseModel model, Exercise exercise, String key) {
        this.model = model;
        this.exercise = exercise;
        this.key = key;
    }

    @Override
    public void subscribe(ObservableEmitter<AssetExtendedEJ> e) {
        // Fails before a Realm is opened if the model is null.
        Objects.requireNonNull(model);
        final Realm r = RealmHelper.get().getRealm();
        // The asset is built before the transaction starts, so createAsset runs outside the write.
        final AssetExtendedEJ aej = model.createAsset(exercise, key);
        r.beginTransaction();
        // insertOrUpdate copies the object into Realm and leaves aej itself unmanaged, so it can
        // still be emitted and read after the Realm is closed.
        r.insertOrUpdate(aej);
        r.commitTransaction();
        r.close();
        e.onNext(aej);
        e.onComplete();
    }
}
