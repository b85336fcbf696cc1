/*
 * No-argument variant: onComplete fires only if layer equals layers.last(), which throws when
 * layers is empty.
 */
package air.com.musclemotion.ui.anatomy.utils

private class AddLayersCallback(private val layers: List<String>,
                                private val layer: String,
                                private val onComplete: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        if (layers.last() == layer)
            onComplete?.invoke()
    }
}
