/*
 * Lays cards out in a horizontal row and rescales every visible card after each layout pass and
 * each horizontal scroll. Cards at the middle stay full size, and the scale falls linearly to
 * minScale at half the width away from the middle.
 */
package air.com.musclemotion.ui.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A horizontal list whose cards shrink the farther they are from the middle, so the middle one
 * stands out.
 */
class ProminentLayoutManager(
    context: Context,
    private val minScale: Float = 0.9f
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val center = width / 2f
        // Before the list has a width, scaling is skipped, which also avoids dividing by zero.
        if (center == 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            // Width 1000 gives center 500; a card centred at 250 gets fraction 0.5 and, with
            // minScale 0.9, scale 0.95.
            val fraction = min(1f, abs(center - childCenter) / center)
            // Fraction is capped at 1, so cards farther out than half the width stay at minScale.
            val scale = 1f - (1f - minScale) * fraction
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
