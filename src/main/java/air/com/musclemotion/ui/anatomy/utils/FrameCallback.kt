/*
 * Wraps an optional callback as a function object; a null callback does nothing.
 */
package air.com.musclemotion.ui.anatomy.utils

private class FrameCallback(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
