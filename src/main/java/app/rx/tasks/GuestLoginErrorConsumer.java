/*
 * Handles a failed sync check during guest login: it logs the error, then still sends the
 * presenter to the guest flow, so the failure does not stop guest entry.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.SignUpModelBase;

import io.reactivex.functions.Consumer;

public final class GuestLoginErrorConsumer implements Consumer<Throwable> {
    public final SignUpModelBase model;

    public GuestLoginErrorConsumer(SignUpModelBase model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.e(SignUpModelBase.class.getSimpleName(), "loginAsGuest() - syncApiManager.checkSync()", throwable);
        if (model.getPresenter() != null) {
            model.getPresenter().goGuest();
        }
    }
}
