/*
 * All three constructors pass their arguments unchanged to NumberMonitorView, so attribute and
 * style handling stay with the superclass and only getBackgroundResource is replaced.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.R

import android.content.Context
import android.util.AttributeSet

/**
 * Differs from NumberMonitorView only in the background drawable it supplies.
 */
class WhiteNumberMonitorView : NumberMonitorView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getBackgroundResource(): Int = R.drawable.white_rest_time_background
}
