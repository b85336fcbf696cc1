/*
 * Delayed task for BuyNowModel. If the model still has a presenter, it reads the stored email and
 * language preferences and tells the presenter the user is now paid.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.BuyNowModel;

public final class BuyNowDelayedRunnable implements Runnable {
    public final BuyNowModel model;

    public BuyNowDelayedRunnable(final BuyNowModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        if (model.getPresenter() != null) {
            Logger.d(BuyNowModel.class.getSimpleName(), "waited 2 seconds and called getPresenter().userStatusChangedToPaid()");
            // Missing preferences fall back to empty strings.
            final String initEmail = model.preferences.getString("email", "");
            final String initLanguage = model.preferences.getString("sp_language", "");

            model.getPresenter().userStatusChangedToPaid(initEmail, initLanguage);
        }
    }
}
