/*
 * Handles a failed auto-renewal cancellation by logging the error under the BaseProfileModel tag.
 * If a presenter is still attached, it asks that presenter to show the option of cancelling auto
 * renewal by email.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.presenter.IBaseProfilePA;
import air.com.musclemotion.model.BaseProfileModel;

import io.reactivex.functions.Consumer;

public final class CancelRenewalErrorConsumer implements Consumer {

    public final BaseProfileModel model;

    public CancelRenewalErrorConsumer(BaseProfileModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        Logger.d(BaseProfileModel.class.getSimpleName(), "err = ", e);
        if (model.getPresenter() != null) {
            ((IBaseProfilePA.MA) model.getPresenter()).showCancelAutoRenewalViaEmail();
        }
    }
}
