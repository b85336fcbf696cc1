/*
 * Draws a row of page dots, centred in the view, with the current page filled white and the others
 * drawn as grey outlines. The host calls setCount when the number of pages changes and
 * setCurrentItem as the page changes.
 */
package air.com.musclemotion.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of page dots, centred, with the current page filled. The host sets the count and the
 * current page as its list scrolls.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val radius = 3f * resources.displayMetrics.density
    /**
     * Distance between dot centres: four radii, e.g. density 2 gives radius 6 px and gap 24 px.
     */
    private val gap = 4f * radius
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var count = 0
    private var currentItem = 0

    fun setCount(count: Int) {
        this.count = count
        // A count change can change size, so layout is requested before the redraw.
        requestLayout()
        invalidate()
    }

    fun setCurrentItem(item: Int) {
        currentItem = item
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is one dot diameter plus vertical padding; width falls back to the suggested
        // minimum.
        val height = (2 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A single page or none shows no dots.
        if (count <= 1) return
        // Centres the row: width 200, count 3, gap 24 gives start 76 and dots at 76, 100 and 124.
        val start = (width - (count - 1) * gap) / 2f
        val cy = paddingTop + radius
        for (i in 0 until count) {
            // A currentItem outside 0 until count leaves every dot outlined.
            paint.style = if (i == currentItem) Paint.Style.FILL else Paint.Style.STROKE
            paint.color = if (i == currentItem) Color.WHITE else Color.GRAY
            canvas.drawCircle(start + i * gap, cy, radius, paint)
        }
    }
}
