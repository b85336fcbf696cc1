/*
 * A ConstraintLayout card for one PlanIncentive. Each constructor inflates incentive_plan_view and
 * binds its views, setPlanModel fills them from a plan, and showMostPopularView applies a
 * highlighted style. Clicks are routed through backgroundView: setOnClickListener only stores the
 * listener, and the handler that setPlanModel attaches to the background forwards taps to whatever
 * listener is stored at tap time. So a listener has no effect until setPlanModel has run once, but
 * it may be set before or after that call.
 */
package air.com.musclemotion.view.custom

import air.com.musclemotion.R
import air.com.musclemotion.entities.PlanIncentive
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class IncentivePlanView : ConstraintLayout {

    private var clickListener: OnClickListener? = null
    /**
     * Reading plan before setPlanModel has run throws, because it is lateinit.
     */
    lateinit var plan: PlanIncentive

    private val planName: RobotoTextView
    private val billingPeriod: RobotoTextView
    private val oldPrice: RobotoTextView
    private val priceDiscount: RobotoTextView
    private val priceLarge: RobotoTextView
    private val mostPopular: RobotoTextView
    private val backgroundView: View


    /**
     * Every constructor must assign each val, so the inflate-and-bind sequence is repeated in all
     * three. Any change to the layout's views needs the same edit in each one.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.incentive_plan_view, this, true)
        planName = findViewById(R.id.planName)!!
        billingPeriod = findViewById(R.id.billingPeriod)!!
        oldPrice = findViewById(R.id.oldPrice)!!
        priceDiscount = findViewById(R.id.priceDiscount)!!
        priceLarge = findViewById(R.id.priceLarge)!!
        mostPopular = findViewById(R.id.mostPopular)!!
        backgroundView = findViewById(R.id.backgroundView)!!
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.incentive_plan_view, this, true)
        planName = findViewById(R.id.planName)!!
        billingPeriod = findViewById(R.id.billingPeriod)!!
        oldPrice = findViewById(R.id.oldPrice)!!
        priceDiscount = findViewById(R.id.priceDiscount)!!
        priceLarge = findViewById(R.id.priceLarge)!!
        mostPopular = findViewById(R.id.mostPopular)!!
        backgroundView = findViewById(R.id.backgroundView)!!
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.incentive_plan_view, this, true)
        planName = findViewById(R.id.planName)!!
        billingPeriod = findViewById(R.id.billingPeriod)!!
        oldPrice = findViewById(R.id.oldPrice)!!
        priceDiscount = findViewById(R.id.priceDiscount)!!
        priceLarge = findViewById(R.id.priceLarge)!!
        mostPopular = findViewById(R.id.mostPopular)!!
        backgroundView = findViewById(R.id.backgroundView)!!
    }

    /**
     * The card itself is given no listener, so only taps on backgroundView count. Passing null
     * turns forwarding off.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        this.clickListener = clickListener
    }

    fun setPlanModel(plan: PlanIncentive, showDiscount: Boolean) {
        this.plan = plan
        planName.text = plan.title
        billingPeriod.text = plan.billing_period
        // The discount layout needs both the flag and a non-null discount_price. Otherwise
        // full_price is shown in priceLarge.
        if (showDiscount && plan.discount_price != null) {
            oldPrice.visibility = VISIBLE
            oldPrice.text = plan.discount_instead_price
            // The "or" adds the strike-through flag while keeping any paint flags already set.
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            priceDiscount.visibility = VISIBLE
            priceDiscount.text = plan.discount_price
        } else {
            priceLarge.visibility = VISIBLE
            priceLarge.text = plan.full_price
        }

        // Each call replaces the earlier handler. The view passed on to the listener is
        // backgroundView, not this card.
        backgroundView.setOnClickListener { view ->
            clickListener?.onClick(view)
        }
    }

    fun showMostPopularView() {
        mostPopular.visibility = VISIBLE
        // This sets the background drawable's level to 1; drawables such as a level-list use the
        // level to pick what they draw.
        backgroundView.background.level = 1
        planName.setTextColor(ContextCompat.getColor(context, R.color.plan_yellow))
    }
}
