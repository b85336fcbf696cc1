/*
 * Reports a finished login check to the splash presenter as onLoginChecked(true), whatever
 * Completable it receives; the argument itself is not inspected.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseSplashModel;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class LoginCheckedConsumer implements Consumer<Completable> {
    public final BaseSplashModel model;

    public LoginCheckedConsumer(BaseSplashModel model) {
        this.model = model;
    }

    @Override
    public void accept(Completable completable) {
        model.getPresenter().onLoginChecked(true);
    }
}
