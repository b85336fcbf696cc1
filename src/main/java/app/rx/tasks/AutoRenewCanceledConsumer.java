/*
 * Success callback that tells the profile presenter auto-renewal was canceled; the incoming
 * Completable value is ignored.
 */
package app.rx.tasks;

import air.com.musclemotion.interfaces.presenter.IBaseProfilePA;
import air.com.musclemotion.model.BaseProfileModel;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class AutoRenewCanceledConsumer implements Consumer<Completable> {

    private final BaseProfileModel model;

    public AutoRenewCanceledConsumer(BaseProfileModel model) {
        this.model = model;
    }

    @Override
    public void accept(Completable aBoolean) {
        // With no presenter the event is dropped; the cast expects the attached presenter to
        // implement IBaseProfilePA.MA and throws ClassCastException otherwise.
        if (model.getPresenter() != null) {
            ((IBaseProfilePA.MA) model.getPresenter()).autoRenewCanceled();
        }
    }
}
