/*
 * Function object that forwards to an optional callback; a null callback does nothing.
 */
package air.com.musclemotion.ui.anatomy.utils

private class ModelLoadedCallback(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
