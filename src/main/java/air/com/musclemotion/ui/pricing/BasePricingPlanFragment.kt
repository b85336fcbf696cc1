/*
 * Shows a pricing screen built from a StateFlow of PricingModel that the subclass supplies. Each
 * non-null emission, and each plan-type change from the selector view, runs the same four steps:
 * the plan selector, the button and title texts, the tariff prices and the features list.
 * currentPlanType is shared state that decides which plan, subtitle, billing label and tariff
 * wording apply. The tariff step caches the payment URL in urlBuyNow, and a button tap reads it.
 * Subclasses supply the flow, the default plan type, their own features, the tariff item and where
 * events go.
 */
package air.com.musclemotion.ui.pricing

import air.com.musclemotion.R
import air.com.musclemotion.common.pricing.FeatureModel
import air.com.musclemotion.common.pricing.FeaturesModels
import air.com.musclemotion.common.pricing.PlanType
import air.com.musclemotion.common.pricing.PricingModel
import air.com.musclemotion.common.pricing.PricingPlanModel
import air.com.musclemotion.common.pricing.PricingPlansModel
import air.com.musclemotion.common.pricing.TariffListItemModel
import air.com.musclemotion.common.pricing.TariffModel
import air.com.musclemotion.databinding.FragmentBasePricingPlanBinding
import air.com.musclemotion.ui.custom.pricing.PlansTypeSelectorView
import air.com.musclemotion.ui.pricing.adapter.FeaturesListAdapter
import air.com.musclemotion.utils.getAvailableClientsCountByPlan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BasePricingPlanFragment : Hilt_BasePricingPlanFragment() {

    private lateinit var binding: FragmentBasePricingPlanBinding

    /**
     * Null until configTariffView finds a tariff item, and it keeps its last value when a later
     * model yields none. The tap handler passes it on as it is, null included.
     */
    var urlBuyNow: String? = null

    private lateinit var featuresAdapter: FeaturesListAdapter

    abstract fun getPricingModelFlow(): StateFlow<PricingModel?>

    abstract fun initDefaultPlanType(): PlanType

    /**
     * Evaluated while the base class is being constructed, so an override of initDefaultPlanType
     * must not depend on the subclass's own fields.
     */
    var currentPlanType: PlanType = initDefaultPlanType()

    // PricingEvent Sending steps
    abstract fun sendEvent(event: PricingEvent)
    abstract fun getPlanName(): String
    abstract fun getSelectedPaidStatus(): String

    // ----------------------------------------------------------------------------------------------------
    // Inheritors have to override this methods accordingly
    // ----------------------------------------------------------------------------------------------------
    // For the features view
    abstract fun prepareOwnFeatures(pricingModel: PricingModel): List<FeatureModel>
    abstract fun getCurrentTariffItem(tariff: TariffModel): TariffListItemModel?
    // ----------------------------------------------------------------------------------------------------

    private val planTypeChangeListener: PlansTypeSelectorView.PlanTypeChangeListener =
        object : PlansTypeSelectorView.PlanTypeChangeListener {
            override fun planTypeChanged(planType: PlanType) {
                // Set first, because every config step below reads currentPlanType to choose the
                // plan, subtitle and feature flag.
                currentPlanType = planType
                // Uses the flow's current value, so a plan switch before any model has arrived
                // changes only the stored type.
                getPricingModelFlow().value?.let { pricingModel ->
                    configPlansView(pricingModel)
                    configBaseView(pricingModel)
                    configTariffView(pricingModel)
                    configFeatureView(pricingModel)
                }
            }

            override fun doPaymentSelected(paymentUrl: String) {
            }

        }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentBasePricingPlanBinding.inflate(inflater, container, false)
        // The binding must exist before onViewCreated, whose steps all write through it.
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter must be created before collection starts, because a StateFlow
        // hands its current value to a new collector right away and configFeatureView submits to
        // featuresAdapter.
        configView()
        configRecyclerView()
        configPlansModelListener()
    }

    private fun configPlansModelListener() {

        // Tied to the view lifecycle, so collection stops when the view is destroyed and never
        // writes to a binding whose view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            getPricingModelFlow().collect { pricingModel ->
                if (pricingModel != null) {
                    configPlansView(pricingModel)
                    configBaseView(pricingModel)
                    configTariffView(pricingModel)
                    configFeatureView(pricingModel)
                }

            }
        }
    }

    private fun configView() {
        // The lambda reads urlBuyNow at tap time, so it uses whatever the latest tariff step
        // cached, not the value at wiring time.
        binding.signInButton.setOnClickListener { proceedPaymentWithUrl(urlBuyNow) }
    }

    private fun configRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter is given a callback that sends PricingEvent.GoProfessional through the
        // subclass's sendEvent.
        featuresAdapter = FeaturesListAdapter { sendEvent(PricingEvent.GoProfessional) }
        binding.recyclerView.adapter = featuresAdapter
    }


    private fun configBaseView(pricingModel: PricingModel) {
        pricingModel.general?.let {
            binding.signInButton.text = it.purchase_button_title
            binding.fullAccessToAllFeatures.text = it.features_list_title
        }
    }

    private fun configFeatureView(pricingModel: PricingModel) {

        pricingModel.features?.let { featuresModels ->
            val features = this.prepareOwnFeatures(pricingModel).toMutableList()
            features.addAll(prepareCommonFeatures(featuresModels))
            // Flags the second-to-last item, so the list must hold at least two. For example, with
            // 3 own and 2 common features the size is 5 and index 3 gets the cross icon only for
            // the monthly plan; other plans clear it.
            features[features.size - 2].showCrossIcon = (currentPlanType == PlanType.MONTHLY)
            featuresAdapter.submitList(features)
        }
    }

    private fun prepareCommonFeatures(featuresModels: FeaturesModels): List<FeatureModel> {
        val features = ArrayList<FeatureModel>()
        for (commonFeatures in featuresModels.common) {
            // One FeatureModel per common entry, kept in the model's order and appended after the
            // subclass's own features.
            val featureModel = FeatureModel.createCommonFeatureModel(commonFeatures)
            features.add(featureModel)
        }
        return features
    }

    private fun configPlansView(pricingModel: PricingModel) {

        pricingModel.plans?.let {
            val planModel = getDefaultPricingPlanModel(it)
            // The selector receives every plan plus the one matching currentPlanType, which is
            // null when the model lacks that plan. The listener is set again on each refresh.
            binding.plansTypeSelectorView.setPricingPlansModel(it, planModel)
            binding.plansTypeSelectorView.setPlanChangeListener(planTypeChangeListener)
            binding.billedNameView.text = getCurrentBilledInfo(it)
        }
    }

    private fun getDefaultPricingPlanModel(pricingPlansModel: PricingPlansModel): PricingPlanModel? {
        // Maps the stored plan type to its field of the plans model. The same mapping reappears
        // for subtitles and billing labels below.
        return when (this.currentPlanType) {
            PlanType.MONTHLY -> pricingPlansModel.month
            PlanType.YEARLY -> pricingPlansModel.year
            PlanType.THREE_YEARS -> pricingPlansModel.threeYear
            PlanType.ONETIME -> pricingPlansModel.onetime
        }
    }

    private fun configTariffView(pricingModel: PricingModel) {
        pricingModel.tariff?.let { tariffModel ->
            val currentTariffItem = getCurrentTariffItem(tariffModel)
            currentTariffItem?.let { currentTariff ->
                urlBuyNow = getUrlPayment(currentTariff)
            }
            // Both savings views are shown only when showValueSaving() returns true, so a missing
            // tariff item hides them.
            binding.billedCurrencyView.visibility = if (currentTariffItem?.showValueSaving() == true) View.VISIBLE else View.GONE
            binding.billedDefaultCostView.text = getString(R.string.billed_cost, currentTariffItem?.value_savings)
            binding.billedDefaultCostView.visibility = if (currentTariffItem?.showValueSaving() == true) View.VISIBLE else View.GONE
            binding.totalCostView.text = getString(R.string.billed_cost, currentTariffItem?.showValuePrice())
            binding.perMonthView.text = currentTariffItem?.value_breakdown
            currentTariffItem?.showValueBreakdown()
            // Inside the tariff branch the per-month view is always made visible, whatever
            // value_breakdown holds.
            binding.perMonthView.visibility = View.VISIBLE
        }
    }

    private fun getCurrentBilledInfo(plans: PricingPlansModel): String? {
        return when (currentPlanType) {
            PlanType.MONTHLY -> plans.month?.subtitle
            PlanType.YEARLY -> plans.year?.subtitle
            PlanType.THREE_YEARS -> plans.threeYear?.subtitle
            PlanType.ONETIME -> plans.onetime?.subtitle
        }
    }

    private fun getUrlPayment(tariffItem: TariffListItemModel): String? {
        val android_payment_webview_page = tariffItem.android_payment_webview_page
        // Prefers the webview page and falls back to android_payment_url when the page is null or
        // "". For example, a null page with an url set returns that url, and both missing returns
        // null.
        return if (android_payment_webview_page.isNullOrEmpty()) tariffItem.android_payment_url
        else android_payment_webview_page
    }

    /**
     * Builds the purchase event from the current state at tap time. The billing label follows
     * currentPlanType, and the tariff item is looked up again from the flow's current value, so it
     * is null when no model or tariff has arrived.
     */
    private fun proceedPaymentWithUrl(urlPayment: String?) {
        val planName = getPlanName()
        val releaseFrequency = when (currentPlanType) {
            PlanType.MONTHLY -> getString(R.string.monthly)
            PlanType.YEARLY -> getString(R.string.yearly)
            PlanType.THREE_YEARS -> getString(R.string.three_years)
            PlanType.ONETIME -> getString(R.string.onetime)
        }
        // The client count is derived from the subclass's paid status through the shared utility.
        val availableClientsCount = getAvailableClientsCountByPlan(getSelectedPaidStatus())
        val currentTariffItem = getPricingModelFlow().value
            ?.tariff
            ?.let { tariffModel -> getCurrentTariffItem(tariff = tariffModel) }

        sendEvent(
            event = PricingEvent.BuySubscription(
                selectedPlanName = planName,
                selectedBillingName = releaseFrequency,
                selectedPaidStatus = getSelectedPaidStatus(),
                selectedAvailableClients = availableClientsCount,
                paymentUrl = urlPayment,
                currentTariffItem = currentTariffItem,
            ),
        )
    }
}
