package air.com.musclemotion.utils

import android.graphics.Paint
import android.os.Build
import android.text.style.LineHeightSpan
import kotlin.math.roundToInt

/**
 * A span giving its lines a fixed height: the platform's LineHeightSpan.Standard where it exists
 * (API 29), the same line adjustment before that.
 */
object LineHeightSpanCompat {

    fun standard(height: Int): LineHeightSpan =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) LineHeightSpan.Standard(height) else Standard(height)

    private class Standard(private val height: Int) : LineHeightSpan {
        override fun chooseHeight(
            text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt
        ) {
            val originHeight = fm.descent - fm.ascent
            if (originHeight <= 0) return
            val ratio = height * 1.0f / originHeight
            fm.descent = (fm.descent * ratio).roundToInt()
            fm.ascent = fm.descent - height
        }
    }
}
