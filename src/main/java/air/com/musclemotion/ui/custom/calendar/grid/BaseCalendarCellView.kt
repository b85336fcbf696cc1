/*
 * Base for the calendar grid's square cells: subclasses add the content, and the cell's height
 * follows the width the parent grants.
 */
package air.com.musclemotion.ui.custom.calendar.grid

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class BaseCalendarCellView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * An EXACTLY width spec of 120px gives a 120px tall cell, whatever height spec came in.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec makes the cell square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
