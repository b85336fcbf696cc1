/*
 * Clears the session preferences held by the splash model whenever the upstream emits. The
 * Completable value is ignored, so only the arrival of an item matters.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseSplashModel;
import air.com.musclemotion.model.DrawerModel;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class SessionClearConsumer implements Consumer<Completable> {
    public final BaseSplashModel model;

    public SessionClearConsumer(BaseSplashModel model) {
        this.model = model;
    }

    @Override
    public void accept(final Completable completable) {
        DrawerModel.clearSessionPreferences(model.preferences);
    }
}
