/*
 * Week label cell that inflates its layout into itself from every constructor, so binding is set
 * once construction ends; the adapter fills in its text for each row.
 */
package air.com.musclemotion.ui.custom.calendar.grid.calendar_item

import air.com.musclemotion.databinding.CustomCalendarWeekNameBinding
import air.com.musclemotion.ui.custom.calendar.grid.BaseCalendarCellView
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class CalendarWeekNameView : BaseCalendarCellView {

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initViews()
    }

    lateinit var binding: CustomCalendarWeekNameBinding

    private fun initViews() {
        binding = CustomCalendarWeekNameBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec too makes the cell a square as wide as its
        // column.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
