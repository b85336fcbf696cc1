package air.com.musclemotion.ui.anatomy.utils.core

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.core.os.bundleOf
import com.google.android.filament.utils.Float3
import kotlin.math.abs

/**
 * Small shared helpers. The window ones all paint a dialog window's background with one colour
 * (0 is transparent), so only the dialog's own layout shows.
 */
object WindowUtils {

    fun configure(color: Int, window: Window) = window.setBackgroundDrawable(ColorDrawable(color))

    fun applyWindowFlags(color: Int, window: Window) = configure(color, window)

    fun setWindowFlags(color: Int, window: Window) = configure(color, window)

    fun setWindowFlag(color: Int, window: Window) = configure(color, window)

    fun setFlags(color: Int, window: Window) = configure(color, window)

    fun setupWindow(color: Int, window: Window) = configure(color, window)

    fun configureWindow(color: Int, window: Window) = configure(color, window)

    fun setWindowBackground(color: Int, window: Window) = configure(color, window)

    fun createBundle(key: String, value: Any?): Bundle = bundleOf(key to value)

    fun createStringBuilder(prefix: String): StringBuilder = StringBuilder(prefix)

    /**
     * Vertical distance between a point and the height y.
     */
    fun distanceToY(position: Float3, y: Float): Float = abs(position.y - y)
}
