/*
 * A collapsible picker for monthly, yearly and three-year pricing plans: a header shows the
 * selected plan's title and description, and tapping it shows or hides the option rows.
 * setPricingPlansModel stores the plan set and the default choice, then configView redraws the
 * header, marks the row whose plan equals the current one and rebinds each row's listener.
 * Choosing a row runs planSelected, which collapses the rows, records the plan, tells the
 * PlanTypeChangeListener the matching PlanType and redraws. When the model has a one-time plan,
 * the arrow is hidden and header taps do not toggle the monthly and yearly rows.
 */
package air.com.musclemotion.ui.custom.pricing

import air.com.musclemotion.App
import air.com.musclemotion.common.pricing.PlanType
import air.com.musclemotion.common.pricing.PricingPlanModel
import air.com.musclemotion.common.pricing.PricingPlansModel
import air.com.musclemotion.databinding.CustomPlansTypeSelectorViewBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible

class PlansTypeSelectorView : FrameLayout {

    /**
     * Inflated in initView from every constructor, before configView first reads it.
     */
    private lateinit var binding: CustomPlansTypeSelectorViewBinding

    private var planTypeChangeListener: PlanTypeChangeListener? = null

    /**
     * Drives the monthly and yearly rows together; the three-year row has its own flag below.
     */
    private var expanded = false

    /**
     * Set on each header tap to the opposite of App.isNeedToUseGooglePlayBilling() and cleared by
     * planSelected.
     */
    private var expandedThreeYear = false

    private var plansModels: PricingPlansModel? = null
    private var currentSelectedPlan: PricingPlanModel? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Also runs during inflation with no model yet, so both header texts become null and the arrow
     * shows because onetime reads as null.
     */
    private fun configView() {
        binding.selectedTypeDescriptionView.text = currentSelectedPlan?.description
        binding.selectedTypeTitleView.text = currentSelectedPlan?.title

        binding.arrow.isVisible = plansModels?.onetime == null

        binding.currentPlanTypeClickView.setOnClickListener { onCurrentPlanTypeClicked() }

        with(binding.monthlyPlansTypeView) {
            setPlanTitle(
                plansModels?.month?.title,
                plansModels?.month?.description
            )
            // Selection is by equality: before a model is set, a null current plan equals the null
            // month, so this row is marked selected.
            setViewSelected(currentSelectedPlan == plansModels?.month)
            setOnSelectListener(object : PlansTypeItemView.OnSelectListener {
                override fun itemSelectChanged() {
                    this@PlansTypeSelectorView.planSelected(
                        plansModels?.month,
                        PlanType.MONTHLY
                    )
                }
            })
        }

        with(binding.yearlyPlansTypeView) {
            setPlanTitle(
                plansModels?.year?.title,
                plansModels?.year?.description
            )
            setViewSelected(currentSelectedPlan == plansModels?.year)
            setOnSelectListener(object : PlansTypeItemView.OnSelectListener {
                override fun itemSelectChanged() {
                    this@PlansTypeSelectorView.planSelected(
                        plansModels?.year,
                        PlanType.YEARLY
                    )
                }
            })
        }

        with(binding.threeYearsPlansTypeView) {
            setPlanTitle(
                plansModels?.threeYear?.title,
                plansModels?.threeYear?.description
            )
            setViewSelected(currentSelectedPlan == plansModels?.threeYear)
            setOnSelectListener(object : PlansTypeItemView.OnSelectListener {
                override fun itemSelectChanged() {
                    this@PlansTypeSelectorView.planSelected(
                        plansModels?.threeYear,
                        PlanType.THREE_YEARS
                    )
                }
            })
        }

        // configView never changes the flags, so this only reapplies the current expanded state.
        updateVisibility()
    }

    private fun initView() {
        binding = CustomPlansTypeSelectorViewBinding.inflate(LayoutInflater.from(context), this, true)
        configView()
    }

    private fun onCurrentPlanTypeClicked() {
        // With a one-time plan the expanded state is left alone and only visibility is refreshed.
        if (plansModels?.onetime == null) {
            expanded = !expanded
        }
        updateVisibility()
        expandedThreeYear = !App.isNeedToUseGooglePlayBilling()
    }

    private fun selectPlan(planModel: PricingPlanModel?) {
        currentSelectedPlan = planModel
    }

    /**
     * Hides the arrow at once for a one-time plan; configView later sets the same visibility from
     * the stored model.
     */
    private fun setModel(pricingPlansModel: PricingPlansModel) {
        if (pricingPlansModel.onetime != null) {
            binding.arrow.isVisible = false
        }
        plansModels = pricingPlansModel
    }

    private fun updateVisibility() {
        binding.monthlyPlansTypeView.isVisible = expanded
        binding.yearlyPlansTypeView.isVisible = expanded
        binding.threeYearsPlansTypeView.isVisible = expandedThreeYear
    }

    /**
     * The listener is notified before configView runs, so any redraw reflects the new selection
     * with the rows collapsed.
     */
    fun planSelected(pricingPlanModel: PricingPlanModel?, planType: PlanType) {
        expanded = false
        expandedThreeYear = false
        this.currentSelectedPlan = pricingPlanModel
        planTypeChangeListener?.planTypeChanged(planType)

        configView()
    }

    fun setPlanChangeListener(planTypeChangeListener: PlanTypeChangeListener) {
        this.planTypeChangeListener = planTypeChangeListener
    }

    fun setPricingPlansModel(
        pricingPlansModel: PricingPlansModel,
        defaultPlan: PricingPlanModel?
    ) {
        // The model must be stored before configView, which compares the selected plan against its
        // month, year and three-year entries.
        setModel(pricingPlansModel)
        selectPlan(defaultPlan)
        configView()
    }

    fun interface BannerGetTheAppChangeListener {
        fun doClickGetTheApp()
    }

    interface PlanTypeChangeListener {
        fun planTypeChanged(planType: PlanType)
        fun doPaymentSelected(paymentUrl: String)
    }
}
