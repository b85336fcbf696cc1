/*
 * Consumer that ignores the Completable it receives and tells the presenter to continue as a guest
 * via goGuest. Nothing happens when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.SignUpModelBase;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class SignupGuestConsumer implements Consumer<Completable> {

    private final SignUpModelBase model;

    public SignupGuestConsumer(SignUpModelBase model) {
        this.model = model;
    }

    @Override
    public void accept(Completable completable) {
        if (model.getPresenter() != null) {
            model.getPresenter().goGuest();
        }
    }
}
