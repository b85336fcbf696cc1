/*
 * Calls onComplete only when layer is the final element of layers; an empty layers list makes
 * last() throw.
 */
package air.com.musclemotion.ui.anatomy.utils

private class RemoveLayerCallback(private val layers: List<String>,
                                  private val layer: String,
                                  private val onComplete: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        if (layers.last() == layer)
            onComplete?.invoke()
    }
}
