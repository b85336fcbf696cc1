/*
 * Shows one PlanIncentive as a card with its title, billing period and price. It shows either a
 * struck-through old price plus a discount price, or the full price. Each constructor inflates
 * incentive_plan_view and looks up the same child views. Clicks are rerouted: setOnClickListener
 * only stores the listener. setPlanModel then makes backgroundView forward its taps to it, so
 * onClick receives backgroundView rather than this layout. showMostPopularView adds a highlight on
 * top of whatever setPlanModel showed.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.R
import air.com.musclemotion.data.remote.response.firebase.PlanIncentive
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

class IncentivePlanView : ConstraintLayout {

    private val planName: TextView
    private val billingPeriod: TextView
    private val oldPrice: TextView
    private val priceDiscount: TextView
    private val priceLarge: TextView
    private val mostPopular: TextView
    private val backgroundView: View

    /**
     * Read at click time by the backgroundView handler, so it may be set before or after
     * setPlanModel.
     */
    private var clickListener: OnClickListener? = null

    /**
     * Reading it before setPlanModel throws UninitializedPropertyAccessException.
     */
    lateinit var plan: PlanIncentive

    /**
     * The child fields are vals with no initializer, so every constructor must assign all of them.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.incentive_plan_view, this, true)

        planName = findViewById<TextView>(R.id.planName)!!
        billingPeriod = findViewById<TextView>(R.id.billingPeriod)!!
        oldPrice = findViewById<TextView>(R.id.oldPrice)!!
        priceDiscount = findViewById<TextView>(R.id.priceDiscount)!!
        priceLarge = findViewById<TextView>(R.id.priceLarge)!!
        mostPopular = findViewById<TextView>(R.id.mostPopular)!!
        backgroundView = findViewById<View>(R.id.backgroundView)!!
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.incentive_plan_view, this, true)

        planName = findViewById<TextView>(R.id.planName)!!
        billingPeriod = findViewById<TextView>(R.id.billingPeriod)!!
        oldPrice = findViewById<TextView>(R.id.oldPrice)!!
        priceDiscount = findViewById<TextView>(R.id.priceDiscount)!!
        priceLarge = findViewById<TextView>(R.id.priceLarge)!!
        mostPopular = findViewById<TextView>(R.id.mostPopular)!!
        backgroundView = findViewById<View>(R.id.backgroundView)!!
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.incentive_plan_view, this, true)

        planName = findViewById<TextView>(R.id.planName)!!
        billingPeriod = findViewById<TextView>(R.id.billingPeriod)!!
        oldPrice = findViewById<TextView>(R.id.oldPrice)!!
        priceDiscount = findViewById<TextView>(R.id.priceDiscount)!!
        priceLarge = findViewById<TextView>(R.id.priceLarge)!!
        mostPopular = findViewById<TextView>(R.id.mostPopular)!!
        backgroundView = findViewById<View>(R.id.backgroundView)!!
    }

    /**
     * super is not called, so the root layout gets no listener of its own; taps count only once
     * setPlanModel wires backgroundView.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    fun setPlanModel(plan: PlanIncentive, discountAvailable: Boolean) {
        this.plan = plan

        planName.text = plan.title
        billingPeriod.text = plan.billing_period

        // Both conditions are needed: discountAvailable true with a null discount_price still
        // shows the full price.
        if (discountAvailable && plan.discount_price != null) {
            oldPrice.isVisible = true
            oldPrice.text = plan.discount_instead_price
            // OR-ing keeps the existing paint flags and adds strike-through.
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            priceDiscount.isVisible = true
            priceDiscount.text = plan.discount_price
        } else {
            priceLarge.isVisible = true
            priceLarge.text = plan.full_price
        }

        backgroundView.setOnClickListener {
            clickListener?.onClick(it)
        }
    }

    fun showMostPopularView() {
        mostPopular.isVisible = true
        // Sets the background drawable's level to 1; a level-aware drawable uses this to choose
        // another appearance.
        backgroundView.background.level = 1

        planName.setTextColor(ContextCompat.getColor(context, R.color.yellow_primary))
    }
}
