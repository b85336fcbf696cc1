/*
 * Renders a selectable pricing-plan card. It inflates its layout into a vertical LinearLayout, and
 * configView rebuilds the background, text weight, colours and texts from two pieces of state: the
 * selected flag and the plan model. Every setter that changes state calls configView again. A tap
 * on the container is only forwarded to the listener; the card's own selection changes solely
 * through changeSelection.
 */
package air.com.musclemotion.ui.custom.pricing

import air.com.musclemotion.R
import air.com.musclemotion.common.pricing.ProfessionalInnerPlan
import air.com.musclemotion.databinding.CustomPlanCardViewBinding
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

class PlanCardView : LinearLayout {

    private lateinit var binding: CustomPlanCardViewBinding

    /**
     * Null until setPlanModel is called, so the first configView from initView fills the texts
     * from null values.
     */
    private var plan: ProfessionalInnerPlan? = null

    private var onPlanSelectListener: OnPlanSelectListener? = null
    private var isViewSelected: Boolean = false

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * attachToRoot is true, so the inflated layout becomes this view's children; the unselected
     * style is then applied once before any plan or selection is given.
     */
    private fun initView() {
        binding = CustomPlanCardViewBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = LinearLayout.VERTICAL

        configView()
    }

    private fun configView() {

        // Selected means a yellow popup background with bold primary-colour text; the else branch
        // restores the selector background, normal weight and white text, so deselecting fully
        // undoes the selected look.
        if (isViewSelected) {
            binding.container.setBackgroundResource(R.drawable.popup_yellow)
            // A null typeface makes TextView use the default family with the given style.
            binding.title.setTypeface(null, Typeface.BOLD)
            binding.subtitile.setTypeface(null, Typeface.BOLD)

            binding.title.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            binding.subtitile.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            binding.clientsCount.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            binding.container.setBackgroundResource(R.drawable.plans_type_selector_view_background)
            binding.title.setTypeface(null, Typeface.NORMAL)
            binding.subtitile.setTypeface(null, Typeface.NORMAL)

            binding.title.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.subtitile.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.clientsCount.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        // The lambda reads the listener field at click time, so a listener set later is still
        // called; each configView run just replaces this handler.
        binding.container.setOnClickListener { onPlanSelectListener?.planSelected() }

        binding.title.text = plan?.title
        binding.subtitile.text = plan?.subtitle


        val movedClientsCount = plan?.left_to_clients_count
        val averageClientsCount = plan?.clients_count
        val averageClientsCountDescription = plan?.right_to_clients_count

        // Joins the three plan values with single spaces in left, count, right order, e.g. "up
        // to", "20", "clients" gives "up to 20 clients".
        binding.clientsCount.text = movedClientsCount + " " + averageClientsCount + " " + averageClientsCountDescription
    }

    /**
     * Always repaints the whole card, even when the flag is unchanged.
     */
    fun changeSelection(select: Boolean) {
        isViewSelected = select
        configView()
    }

    fun setOnPlanSelectListener(onPlanSelectListener: OnPlanSelectListener?) {
        this.onPlanSelectListener = onPlanSelectListener
    }

    /**
     * The current selection style is kept, because configView reads isViewSelected again.
     */
    fun setPlanModel(plan: ProfessionalInnerPlan?) {
        this.plan = plan
        configView()
    }

    interface OnPlanSelectListener {
        fun planSelected()
    }
}
