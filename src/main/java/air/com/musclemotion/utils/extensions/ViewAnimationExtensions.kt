package air.com.musclemotion.utils.extensions

import android.view.View

private const val FADE_DURATION = 300L

/** Shows the view and fades it in from transparent. */
fun View.fadeIn(duration: Long = FADE_DURATION) {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).start()
}

/** Fades the view out, then hides it (GONE). */
fun View.fadeOut(duration: Long = FADE_DURATION) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }.start()
}
