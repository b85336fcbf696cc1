/*
 * Marks the user as premium in the model's shared preferences and emits a completed Completable as
 * its single item.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.BuyNowModel;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Objects;

public final class PremiumStatusSaver implements ObservableOnSubscribe {
    public final BuyNowModel model;

    public PremiumStatusSaver(BuyNowModel model) {
        this.model = model;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        BuyNowModel model = this.model;
        Objects.requireNonNull(model);
        String debugTag = BuyNowModel.class.getSimpleName();
        Logger.d(debugTag, "saveUserStatus() called");

        // Both keys go through one editor, and apply() updates memory at once and writes to disk
        // in the background; the expiration date is stored as 0, and the requireNonNull above
        // makes a null model fail before any write.
        model.preferences.edit().putBoolean("sp_premium", true)
                .putLong("sp_expiration_date", 0L).apply();
        emitter.onNext(Completable.complete());
    }
}
