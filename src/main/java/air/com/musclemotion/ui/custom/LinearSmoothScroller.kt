/*
 * Smooth scroller whose time per pixel is the default divided by speedFactor, so factor 2 scrolls
 * twice as fast.
 */
package air.com.musclemotion.ui.custom

import android.content.Context
import android.util.DisplayMetrics

class LinearSmoothScroller(context: Context, private val speedFactor: Float): androidx.recyclerview.widget.LinearSmoothScroller(context) {

    public override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float =
        super.calculateSpeedPerPixel(displayMetrics) / speedFactor
}
