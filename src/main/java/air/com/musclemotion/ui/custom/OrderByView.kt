/*
 * Shows a two-option horizontal toggle that orders clients either by name or by day added, and
 * highlights the chosen option. Each constructor inflates the layout and wires both clicks to
 * selectOrderBy. That method stores the new order, restyles both buttons through configButtons and
 * then calls the registered listener. The starting BY_NAME state is applied during construction
 * through setOrderBy, so no listener runs for it.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.R
import air.com.musclemotion.databinding.CustomOrderByBinding
import air.com.musclemotion.ui.custom.ClientOrderType.BY_DAY_ADDED
import air.com.musclemotion.ui.custom.ClientOrderType.BY_NAME
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

@SuppressLint("ViewConstructor")
class OrderByView : LinearLayout {

    private lateinit var binding: CustomOrderByBinding

    /**
     * Readable from outside but changed only through setOrderBy, so the stored value and the
     * highlighted button stay in step.
     */
    var currentOrder: ClientOrderType = BY_NAME
        private set

    /** change order callback */
    private var orderChangeListener: (order: ClientOrderType) -> Unit = {}


    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun configButtons() {
        val selectedTextColor = ContextCompat.getColor(context, R.color.yellow_primary)
        val notSelectedTextColor = ContextCompat.getColor(context, R.color.order_by_not_selected)
        val selectedBackground = ContextCompat.getDrawable(context, R.drawable.order_selected_background)
        // The chosen button gets the selected colour and background, and the other button's
        // background is cleared to null so no earlier highlight remains.
        when(currentOrder) {
            BY_NAME -> {
                binding.apply {
                    byDayAddedView.setTextColor(notSelectedTextColor)
                    byDayAddedView.background = null
                    byNameView.setTextColor(selectedTextColor)
                    byNameView.background = selectedBackground
                }
            }
            BY_DAY_ADDED -> {
                binding.apply {
                    byNameView.setTextColor(notSelectedTextColor)
                    byNameView.background = null
                    byDayAddedView.setTextColor(selectedTextColor)
                    byDayAddedView.background = selectedBackground
                }
            }
            else -> {}
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding = CustomOrderByBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = HORIZONTAL

        binding.apply {
            byNameView.setOnClickListener { selectOrderBy(BY_NAME) }
            byDayAddedView.setOnClickListener { selectOrderBy(BY_DAY_ADDED) }
        }
        // Applies the starting order's styling without notifying anyone, since the listener is
        // still the no-op default at this point.
        setOrderBy(currentOrder)
    }

    private fun setOrderBy(order: ClientOrderType) {
        currentOrder = order
        configButtons()
    }

    fun selectOrderBy(order: ClientOrderType) {
        // Tapping the option that is already chosen does nothing, so the listener only hears real
        // changes.
        if(currentOrder != order) {
            setOrderBy(order)
            orderChangeListener(order)
        }
    }

    fun setOrderChangeListener(listener: (order: ClientOrderType) -> Unit) {
        orderChangeListener = listener
    }
}
