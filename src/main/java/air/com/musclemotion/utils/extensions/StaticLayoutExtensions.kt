/*
 * Builds start-aligned StaticLayout text blocks wrapped to a given width and draws them at a
 * chosen canvas offset.
 */
package air.com.musclemotion.utils.extensions

import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.graphics.withTranslation

fun createText(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    start: Int = 0,
    end: Int = text.length,
): StaticLayout {
    return StaticLayout.Builder.obtain(
        text,
        start,
        end,
        textPaint,
        width
    )
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .build()
}

fun StaticLayout.drawText(canvas: Canvas, x: Float, y: Float) {
    // The translation is undone after drawing, so the layout lands at (x, y) and later canvas
    // drawing is not shifted.
    canvas.withTranslation(x, y) {
        this@drawText.draw(this)
    }
}
