/*
 * Starts the payment screen on view creation: it shows progress, records a screen visit and asks
 * the model for plans. It keeps the PricingModel the model returns so the view can read it back
 * through getPricingModel. Until pricingModelLoaded runs, that getter returns null.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.pricing.PricingModel;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IPaymentMA;
import air.com.musclemotion.interfaces.presenter.IPaymentPA;
import air.com.musclemotion.interfaces.view.IPaymentVA;
import air.com.musclemotion.model.PaymentModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentPresenter
        extends PaymentMenuOptionsPresenter<IPaymentVA, IPaymentMA>
        implements IPaymentPA.VA, IPaymentPA.MA {

    @Nullable
    private PricingModel pricingModel;

    public PaymentPresenter(@NonNull IPaymentVA view) {
        super(view);
    }

    @Override
    @NonNull
    public final IPaymentMA createModelInstance() {
        return new PaymentModel(this);
    }

    @Override
    public void onViewCreated() {
        // Both model and view must be present; otherwise nothing is tracked or loaded and progress
        // is not shown.
        if (getModel() != null && getView() != null) {
            getView().showProgressView();
            getModel().trackPaymentScreen();
            getModel().loadPlans();
        }
    }

    @Override
    public PricingModel getPricingModel() {
        return pricingModel;
    }

    @Override
    public void pricingModelLoaded(PricingModel planModel) {
        // The pricing model is stored even when the view is gone, so the view can read it later.
        pricingModel = planModel;
        if (getView() != null) {
            getView().unlockUi();
            getView().showPlans();
        }
    }
}
