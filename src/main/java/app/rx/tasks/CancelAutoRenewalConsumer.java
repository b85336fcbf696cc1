/*
 * Handles an error from an RxJava stream by asking the BaseProfileModel's presenter to offer
 * cancelling auto renewal by email. The Throwable itself is not inspected.
 */
package app.rx.tasks;

import air.com.musclemotion.interfaces.presenter.IBaseProfilePA;
import air.com.musclemotion.model.BaseProfileModel;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that invokes {@link IBaseProfilePA.MA#showCancelAutoRenewalViaEmail()}
 * after error.
 */

public final class CancelAutoRenewalConsumer implements Consumer<Throwable> {

    public final BaseProfileModel model;

    public CancelAutoRenewalConsumer(BaseProfileModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        // Without a presenter the error is dropped with no other reaction.
        if (model.getPresenter() != null) {
            model.getPresenter().showCancelAutoRenewalViaEmail();
        }
    }

}
