/*
 * Runs the BasePaymentModel constructor first, then fills its own fields from the application
 * component. When the screen is shown, one pricing view is reported to two positive-experience
 * counters.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.interfaces.presenter.IBasePaymentPA;
import air.com.musclemotion.network.api.AuthApiManager;

import javax.inject.Inject;

/**
 * Model of the payment screen: the pricing of BasePaymentModel, and the pricing view counted for
 * the positive-experience offers.
 */
public class PaymentModel extends BasePaymentModel<IBasePaymentPA.MA> {

    @Inject
    public MainPositiveEventsManager mainPositiveEventsManager;
    @Inject
    public AuthApiManager apiManager;

    public PaymentModel(IBasePaymentPA.MA presenter) {
        super(presenter);
        // injector() may return null; then both injected fields stay null and trackPaymentScreen
        // would throw a NullPointerException.
        AppComponent component = injector();
        if (component != null) component.inject(this);
    }

    @Override
    public void trackPaymentScreen() {
        // Sends the same two experiences and arguments as PricingPlansModel.trackPaymentScreen, so
        // both pricing screens count alike.
        mainPositiveEventsManager.trackEvent(new PositiveExperience[]{
                        PositiveExperience.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH,
                        PositiveExperience.DAILY_LAUNCHES_AND_PRICING_MENU_WATCH},
                true, "");
    }
}
