/*
 * Draws a translucent colour over its whole bounds and cuts a clear rectangular hole where the
 * target view sits on screen, so the view shows through a dimmed backdrop. Each draw reads the
 * target's screen position again, so the hole follows the view whenever the drawable is redrawn.
 */
package air.com.musclemotion.ui.custom.tooltip

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

class AnatomyOverlayDrawable(
    private val targetView: View,
    private val overlayColor: Int
) : Drawable() {
    private val paint = Paint().apply {
        color = overlayColor
    }

    override fun draw(canvas: Canvas) {
        val targetBounds = intArrayOf(0, 0)
        // The hole is placed in screen coordinates, not relative to this drawable's bounds, so it
        // lines up only when the canvas origin is the screen origin.
        targetView.getLocationOnScreen(targetBounds)
        val left = targetBounds[0]
        val top = targetBounds[1]
        val right = left + targetView.width
        val bottom = top + targetView.height

        // Save the layer to ensure PorterDuff.Mode.CLEAR works correctly
        val saveCount = canvas.saveLayer(
            0f,
            0f,
            bounds.width().toFloat(),
            bounds.height().toFloat(),
            null
        )

        // Draw the overlay over the entire bounds
        canvas.drawRect(Rect(0, 0, bounds.width(), bounds.height()), paint)

        // Clear the target view area completely
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRect(Rect(left, top, right, bottom), paint)
        paint.xfermode = null // Reset, so other drawing operations aren't affected

        // Restore the saved layer stack
        canvas.restoreToCount(saveCount)
    }

    /**
     * Alpha and colour filter act on the shared paint, so they change the overlay fill; the clear
     * pass erases the hole whatever the paint colour.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
