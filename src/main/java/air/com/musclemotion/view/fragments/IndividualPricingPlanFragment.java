/*
 * Fills the shared strength pricing-plan screen with data for the individual plan. The tariff for
 * the selected plan type and the feature list both come from the individual entries of the pricing
 * model. The paid status reported for the selection is the screen plan type "indi". The hosting
 * activity, cast to IPricingPlansVA on attach, handles the move to the professional plan.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.PlanType;
import air.com.musclemotion.entities.pricing.FeatureModel;
import air.com.musclemotion.entities.pricing.PricingModel;
import air.com.musclemotion.entities.pricing.TariffListItemModel;
import air.com.musclemotion.interfaces.view.IPricingPlansVA;
import air.com.musclemotion.view.adapters.BasePricingFeaturesAdapter;
import air.com.musclemotion.view.adapters.IndividualPricingFeaturesAdapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class IndividualPricingPlanFragment
        extends BaseStrengthPricingPlanFragment
        implements IndividualPricingFeaturesAdapter.ClickChangeListener {
    /**
     * Set in onAttach by casting the activity; a host that does not implement IPricingPlansVA
     * fails there with a ClassCastException.
     */
    public IPricingPlansVA pricingView;

    public String getScreenPlanType() {
        return "indi";
    }

    public static IndividualPricingPlanFragment prepareFragment() {
        return new IndividualPricingPlanFragment();
    }

    @Override
    public String getTagName() {
        return IndividualPricingPlanFragment.class.getSimpleName();
    }

    @Override
    public TariffListItemModel getTariffListItem() {
        // THREE_YEARS and YEARLY have their own tariffs, and every other plan type gets the
        // monthly tariff.
        switch (planType) {
            case THREE_YEARS:
                return binding.getPricingModel().tariff.indi.threeYear;
            case YEARLY:
                return binding.getPricingModel().tariff.indi.year;

            default:
                return binding.getPricingModel().tariff.indi.month;
        }
    }

    @Override
    public String getPlanTitle() {
        return getString(R.string.individual);
    }

    @Override
    public BasePricingFeaturesAdapter createAdapter() {
        return new IndividualPricingFeaturesAdapter(this);
    }

    @NonNull
    @Override
    public List<FeatureModel> getFeatures() {
        // A null pricing model gives an empty feature
        // list.
        PricingModel pricingModel = pricingActivity.getPricingModel();
        if (pricingModel != null) {
            return pricingModel.features.indi;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        pricingView = (IPricingPlansVA) getActivity();
    }

    @Override
    public void onGoToProfessionalSelected(View view) {
        // Depends on onAttach having set pricingView.
        pricingView.goToProfessional();
    }

    @Override
    public PlanType getSelectedPlanType() {
        return planType;
    }

    @Override
    public String getSelectedPaidStatus() {
        // The paid status is the screen plan type string "indi".
        return getScreenPlanType();
    }

    @Override
    public void logDefaultSelectedPlanType() {
        // Logging the default selection uses the same log as a plan click.
        logPlanClick();
    }
}
