/*
 * Shows the business tier of the professional pricing screen by filling in the hooks of
 * BasePricingPlanFragment. Pricing data comes from the pricingModel flow of a
 * PricingPlansSharedViewModel owned by the grandparent fragment, and events go back through that
 * same view model. Prices are read from tariff.pro.business for the chosen billing period, which
 * starts as monthly, and features come from features.pro.business.
 */
package air.com.musclemotion.ui.pricing.pages.professional.pages

import air.com.musclemotion.R
import air.com.musclemotion.common.pricing.FeatureModel
import air.com.musclemotion.common.pricing.PlanType
import air.com.musclemotion.common.pricing.PricingModel
import air.com.musclemotion.common.pricing.TariffListItemModel
import air.com.musclemotion.common.pricing.TariffModel
import air.com.musclemotion.ui.pricing.BasePricingPlanFragment
import air.com.musclemotion.ui.pricing.PricingEvent
import air.com.musclemotion.ui.pricing.PricingPlansSharedViewModel
import androidx.fragment.app.viewModels
import kotlinx.coroutines.flow.MutableStateFlow

class BusinessPlanFragment : BasePricingPlanFragment() {

    /**
     * Scoping to the grandparent lets sibling pages share one view model instance;
     * requireParentFragment throws IllegalStateException unless this fragment is nested two levels
     * deep.
     */
    private val viewModel: PricingPlansSharedViewModel by viewModels(ownerProducer = {
        this.requireParentFragment().requireParentFragment()
    })

    /**
     * Any period other than yearly or three-year reads the monthly price, and a missing pro or
     * business branch yields null.
     */
    override fun getCurrentTariffItem(tariff: TariffModel): TariffListItemModel? =
            when (currentPlanType) {
                PlanType.YEARLY -> tariff.pro?.business?.year
                PlanType.THREE_YEARS -> tariff.pro?.business?.threeYear
                PlanType.MONTHLY -> tariff.pro?.business?.month
                else -> tariff.pro?.business?.month
            }

    override fun getPlanName(): String = getString(R.string.professional_business)

    override fun getPricingModelFlow(): MutableStateFlow<PricingModel?> = viewModel.pricingModel

    override fun getSelectedPaidStatus(): String = "business"

    override fun initDefaultPlanType(): PlanType = PlanType.MONTHLY

    /**
     * A model without business features gives an empty list rather than null.
     */
    override fun prepareOwnFeatures(pricingModel: PricingModel): List<FeatureModel> =
            pricingModel.features?.pro?.business ?: emptyList()

    override fun sendEvent(event: PricingEvent) {
        viewModel.sendEvent(event)
    }

}
