/*
 * Wraps a producer lambda as a function object and calls it again on every invocation.
 */
package air.com.musclemotion.ui.anatomy

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val producer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = producer()
}
