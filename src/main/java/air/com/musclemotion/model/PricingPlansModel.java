/*
 * Reads the user's stored subscription state from shared preferences and reports it to the
 * presenter. It also switches a web subscription through FenviviaApiManager. The paid status is
 * kept as a JSON string under "sp_paid_status" and decoded with Gson, and the premium flag always
 * comes from "sp_premium". A plan switch writes these keys back from the server's LoginResponse,
 * so a later loadCurrentPlan sees the new plan. Every presenter callback is skipped while
 * getPresenter() returns null.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PaidStatus;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.interfaces.model.IPricingPlansMA;
import air.com.musclemotion.interfaces.presenter.IPricingPlansPA;
import air.com.musclemotion.network.api.FastspringApiManager;
import air.com.musclemotion.network.api.FenviviaApiManager;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Model of the pricing plans screen: the plans of BasePaymentModel, the user's current plan from
 * the saved paid status, and a plan switch of a web (Fenvivia) subscription.
 */
public class PricingPlansModel extends BasePaymentModel<IPricingPlansPA.MA> implements IPricingPlansMA {

    @Inject
    public MainPositiveEventsManager mainPositiveEventsManager;
    @Inject
    public FenviviaApiManager fenviviaApiManager;
    @Inject
    public FastspringApiManager fastspringApiManager;

    public PricingPlansModel(IPricingPlansPA.MA presenter) {
        super(presenter);
        AppComponent component = injector();
        if (component != null) component.inject(this);
    }

    @Nullable
    private PaidStatus readPaidStatus() {
        // A missing key gives getString null, and Gson.fromJson returns null for null input, so
        // the method returns null instead of throwing.
        PaidStatus paidStatus = new Gson().fromJson(preferences.getString("sp_paid_status", null), PaidStatus.class);
        // The separately stored premium flag replaces whatever premium value the JSON carried.
        if (paidStatus != null) paidStatus.setPremium(preferences.getBoolean("sp_premium", false));
        return paidStatus;
    }

    @Override
    public void loadCurrentPlan() {
        PaidStatus paidStatus = readPaidStatus();
        // With no stored status the presenter still gets an object: its three constructor values
        // are null and only the premium flag is set.
        if (paidStatus == null) {
            paidStatus = new PaidStatus(null, null, null);
            paidStatus.setPremium(preferences.getBoolean("sp_premium", false));
        }
        if (getPresenter() != null) getPresenter().paidStatusLoaded(paidStatus);
    }

    @Override
    public void loadCurrentPlanState() {
        PaidStatus paidStatus = readPaidStatus();
        // Unlike loadCurrentPlan, a missing status is passed on as a null type, not as a
        // placeholder object.
        if (getPresenter() != null) getPresenter().currentPlanStateLoaded(paidStatus != null ? paidStatus.getType() : null);
    }

    @Override
    public void loadUserNameForDowngradeDialogError() {
        // Falls back to an empty name when none was saved.
        if (getPresenter() != null) getPresenter().userNameForDowngradeDialogErrorLoaded(preferences.getString("name", ""));
    }

    @Override
    public void onBuySubscriptionCheckIsIos(String productId, String token, int amount, @Nullable String currency) {
        // A subscription bought on iOS can't be changed here: the user is sent to mail support.
        if (getPresenter() != null) {
            // The flag defaults to false, so a user with no stored flag is treated as not
            // subscribed on iOS.
            getPresenter().onBuySubscriptionIsIosChecked(productId, token, amount, currency,
                    preferences.getBoolean("sp_ios_subscription", false));
        }
    }

    /**
     * Switches the user's web subscription to the plan of paymentToken (its sku), then saves the
     * paid status the server answers with.
     */
    @Override
    public void chargeOnSwitch(String paymentToken) {
        // A missing subscription id is sent as an empty string. The call runs on the IO scheduler
        // and delivers on the main thread. It is added to the model's composite subscription, and
        // errors go to handleError with a null second argument.
        getCompositeSubscription().add(fenviviaApiManager
                .changePlanOfUser(preferences.getString("sp_subscription_id", ""), paymentToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::saveLoginResponse, throwable -> handleError(throwable, null)));
    }

    private void saveLoginResponse(LoginResponse response) {
        // apply updates the in-memory values at once and writes to disk later, so a following read
        // already sees them. Passing a null string removes "sp_paid_status", after which
        // readPaidStatus returns null.
        preferences.edit()
                .putBoolean("sp_premium", response.isPaid())
                .putLong("sp_expiration_date", response.getExpiryDate())
                .putString("sp_paid_status", response.getPaidStatus() != null ? new Gson().toJson(response.getPaidStatus()) : null)
                .apply();
        // The presenter is told only after the edit, so any reload it starts reads the new values.
        if (getPresenter() != null) getPresenter().planChanged();
    }

    @Override
    public void trackPaymentScreen() {
        // Same experiences and arguments as PaymentModel.trackPaymentScreen.
        mainPositiveEventsManager.trackEvent(new PositiveExperience[]{
                        PositiveExperience.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH,
                        PositiveExperience.DAILY_LAUNCHES_AND_PRICING_MENU_WATCH},
                true, "");
    }
}
