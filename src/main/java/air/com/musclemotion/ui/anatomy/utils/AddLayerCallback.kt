/*
 * Calls onComplete when invoked for the last entry of layers, ignoring the string argument; layers
 * must be non-empty.
 */
package air.com.musclemotion.ui.anatomy.utils

private class AddLayerCallback(private val layers: List<String>,
                               private val layer: String,
                               private val onComplete: (() -> Unit)?) : (String?) -> Unit {
    override fun invoke(parameter: String?) {
        if (layers.last() == layer)
            onComplete?.invoke()
    }
}
