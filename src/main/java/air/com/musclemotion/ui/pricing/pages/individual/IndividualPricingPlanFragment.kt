/*
 * Supplies the individual-plan settings for a pricing page by overriding its superclass's hooks:
 * the pricing model and events go through a view model shared with the parent fragment. It selects
 * the "indi" tariffs and features, and it defaults to yearly billing.
 */
package air.com.musclemotion.ui.pricing.pages.individual

import air.com.musclemotion.R
import air.com.musclemotion.common.pricing.FeatureModel
import air.com.musclemotion.common.pricing.PlanType
import air.com.musclemotion.common.pricing.PricingModel
import air.com.musclemotion.common.pricing.TariffListItemModel
import air.com.musclemotion.common.pricing.TariffModel
import air.com.musclemotion.ui.pricing.PricingEvent
import air.com.musclemotion.ui.pricing.PricingPlansSharedViewModel
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class IndividualPricingPlanFragment : Hilt_IndividualPricingPlanFragment() {

    /**
     * Because the view model is scoped to requireParentFragment(), a parent must exist on first
     * access, and every child page sharing that parent gets the same instance.
     */
    private val viewModel: PricingPlansSharedViewModel by viewModels({ requireParentFragment() })

    override fun getPricingModelFlow(): MutableStateFlow<PricingModel?> = viewModel.pricingModel

    override fun sendEvent(event: PricingEvent) {
        viewModel.sendEvent(event)
    }

    override fun getSelectedPaidStatus(): String {
        return "indi"
    }

    override fun getPlanName(): String {
        return getString(R.string.individual)
    }

    override fun initDefaultPlanType(): PlanType {
        return PlanType.YEARLY
    }

    override fun getCurrentTariffItem(tariff: TariffModel): TariffListItemModel? {
        // Any other plan type falls back to the monthly item, and the result is null when
        // tariff.indi is null.
        return when(currentPlanType) {
            PlanType.YEARLY -> tariff.indi?.year
            PlanType.THREE_YEARS -> tariff.indi?.threeYear
            PlanType.MONTHLY -> tariff.indi?.month
            else -> tariff.indi?.month
        }
    }

    override fun prepareOwnFeatures(pricingModel: PricingModel): List<FeatureModel> {
        // Returns an empty list when either features or its indi list is null.
        return pricingModel.features?.indi ?: listOf()
    }

}
