/*
 * Fires onComplete just for the entry equal to layers.last(); earlier layers do nothing, and an
 * empty list throws.
 */
package air.com.musclemotion.ui.anatomy.utils

private class RemoveLayersCallback(private val layers: List<String>,
                                   private val layer: String,
                                   private val onComplete: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        if (layers.last() == layer)
            onComplete?.invoke()
    }
}
