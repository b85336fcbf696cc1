/*
 * Receives a loaded auto-renew flag, logs it under the BaseProfileModel tag, and passes it with
 * the stored key to the model's presenter cast to IBaseProfilePA.MA.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.presenter.IBaseProfilePA;
import air.com.musclemotion.model.BaseProfileModel;

import io.reactivex.functions.Consumer;

public final class AutoRenewConsumer implements Consumer {
    public final BaseProfileModel model;
    public final String key;

    public AutoRenewConsumer(BaseProfileModel model, String key) {
        this.model = model;
        this.key = key;
    }

    @Override
    public final void accept(Object param) {
        String key = this.key;
        Boolean autoRenew = (Boolean) param;
        Logger.d(BaseProfileModel.class.getSimpleName(), "autoRenew = " + autoRenew);
        // When the model has no presenter, the flag is only logged and then dropped.
        if (model.getPresenter() != null) {
            ((IBaseProfilePA.MA) model.getPresenter()).isAutoRenewLoaded(autoRenew, key);
        }
    }
}
