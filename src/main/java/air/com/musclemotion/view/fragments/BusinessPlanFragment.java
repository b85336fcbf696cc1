/*
 * Gives the business tier of the professional pricing page to the shared pricing fragment logic.
 * It supplies the tag, the professional features adapter, the business feature list and the
 * business tariff for each plan type, and it opens on the yearly plan.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.PlanType;
import air.com.musclemotion.entities.pricing.FeatureModel;
import air.com.musclemotion.entities.pricing.PricingModel;
import air.com.musclemotion.entities.pricing.TariffListItemModel;
import air.com.musclemotion.interfaces.view.IPricingPlansVA;
import air.com.musclemotion.view.adapters.BasePricingFeaturesAdapter;
import air.com.musclemotion.view.adapters.ProfessionalPlanFeaturesAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BusinessPlanFragment extends BaseStrengthPricingPlanFragment {

    public static BusinessPlanFragment createFragment() {
        return new BusinessPlanFragment();
    }

    @Override
    public String getTagName() {
        return "BusinessPlanFragment";
    }

    @Override
    public final BasePricingFeaturesAdapter createAdapter() {
        return new ProfessionalPlanFeaturesAdapter();
    }

    @Override
    public final TariffListItemModel getTariffListItem() {
        // ONETIME and any other unmatched type fall back to the monthly business tariff.
        switch (planType) {
            case YEARLY:
                return binding.getPricingModel().tariff.pro.business.year;
            case THREE_YEARS:
                return binding.getPricingModel().tariff.pro.business.threeYear;
            case MONTHLY:
                return binding.getPricingModel().tariff.pro.business.month;
        }
        return binding.getPricingModel().tariff.pro.business.month;
    }

    @Override
    @NotNull
    public String getSelectedPaidStatus() {
        // A fixed status string used for this tier whatever plan type is chosen.
        return "business";
    }

    @NonNull
    @Override
    public PlanType getSelectedPlanType() {
        return planType;
    }

    @Override
    public void logDefaultSelectedPlanType() {
        // Logs the current planType, which is YEARLY until the user picks another plan.
        logPlanClick();
    }

    @NonNull
    @Override
    public final List<FeatureModel> getFeatures() {
        // The host must implement IPricingPlansVA for this cast. The model's own list is returned,
        // and onViewCreated appends the common features to it. Without a model an empty list is
        // returned.
        PricingModel pricingModel = ((IPricingPlansVA) pricingActivity).getPricingModel();
        if (pricingModel != null) {
            return pricingModel.features.pro.business;
        }
        return new ArrayList<>();
    }

    @Override
    public final String getPlanTitle() {
        return getString(R.string.professional_business);
    }

    @Override
    public final PlanType getDefaultPlanType() {
        return PlanType.YEARLY;
    }
}
