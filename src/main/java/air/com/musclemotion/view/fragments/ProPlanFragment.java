/*
 * Supplies the professional "pro" tier to the shared strength pricing plan screen. The base
 * fragment holds the selected planType and the data binding. This class maps that period to the
 * matching pro tariff entry and gives the tier's title, feature list and adapter. It also sets
 * yearly as the default period and uses "pro" as the paid status.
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

public class ProPlanFragment extends BaseStrengthPricingPlanFragment {

    public static ProPlanFragment createFragment() {
        return new ProPlanFragment();
    }

    @Override
    @NonNull
    public PlanType getSelectedPlanType() {
        return planType;
    }

    @Override
    public String getTagName() {
        return "ProPlanFragment";
    }

    @Override
    public final TariffListItemModel getTariffListItem() {
        // YEARLY and THREE_YEARS select their own tariff entries. Every other value, including
        // MONTHLY, falls through to the monthly entry.
        switch (planType) {
            case YEARLY:
                return binding.getPricingModel().tariff.pro.pro.year;
            case THREE_YEARS:
                return binding.getPricingModel().tariff.pro.pro.threeYear;
            default:
                return binding.getPricingModel().tariff.pro.pro.month;
        }
    }

    @Override
    public void logDefaultSelectedPlanType() {
        // The default selection is logged through the same path as a user's plan click.
        logPlanClick();
    }

    @Override
    public final String getPlanTitle() {
        return getString(R.string.professional_pro);
    }

    @Override
    public final PlanType getDefaultPlanType() {
        return PlanType.YEARLY;
    }

    @Override
    public final BasePricingFeaturesAdapter createAdapter() {
        return new ProfessionalPlanFeaturesAdapter();
    }

    @Override
    @NonNull
    public final List<FeatureModel> getFeatures() {
        // Assumes the host activity held in pricingActivity implements IPricingPlansVA; the cast
        // fails at runtime otherwise.
        PricingModel model = ((IPricingPlansVA) pricingActivity).getPricingModel();
        // Returns a fresh empty list when the activity has no pricing model yet, keeping the
        // NonNull contract.
        return model != null ? model.features.pro.pro : new ArrayList<>();
    }

    @NonNull
    @Override
    public String getSelectedPaidStatus() {
        return "pro";
    }

}
