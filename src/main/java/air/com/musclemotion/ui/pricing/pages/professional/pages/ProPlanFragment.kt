/*
 * Shows the pro tier of the professional pricing screen through the hooks declared by
 * BasePricingPlanFragment. Its PricingPlansSharedViewModel is looked up on the grandparent
 * fragment, so it reads the same pricingModel flow and sends events to the same instance as its
 * sibling pages. Prices come from tariff.pro.pro for the selected billing period, which defaults
 * to monthly, and the feature list comes from features.pro.pro.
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

class ProPlanFragment : BasePricingPlanFragment() {

    /**
     * Two requireParentFragment calls walk up to the grandparent and throw IllegalStateException
     * if either parent is absent.
     */
    private val viewModel: PricingPlansSharedViewModel by viewModels(ownerProducer = {
        this.requireParentFragment().requireParentFragment()
    })

    /**
     * Unmatched plan types fall back to the monthly price; a null pro or nested pro branch makes
     * the result null.
     */
    override fun getCurrentTariffItem(tariff: TariffModel): TariffListItemModel? =
            when (currentPlanType) {
                PlanType.YEARLY -> tariff.pro?.pro?.year
                PlanType.THREE_YEARS -> tariff.pro?.pro?.threeYear
                PlanType.MONTHLY -> tariff.pro?.pro?.month
                else -> tariff.pro?.pro?.month
            }

    override fun getPlanName(): String = getString(R.string.professional_pro)

    override fun getPricingModelFlow(): MutableStateFlow<PricingModel?> = viewModel.pricingModel

    override fun getSelectedPaidStatus(): String = "pro"

    override fun initDefaultPlanType(): PlanType = PlanType.MONTHLY

    /**
     * When features or its nested pro branches are null, an empty list is returned.
     */
    override fun prepareOwnFeatures(pricingModel: PricingModel): List<FeatureModel> =
            pricingModel.features?.pro?.pro ?: emptyList()

    override fun sendEvent(event: PricingEvent) {
        viewModel.sendEvent(event)
    }

}
