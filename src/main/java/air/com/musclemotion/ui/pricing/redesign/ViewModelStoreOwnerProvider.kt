/*
 * Casts whatever the supplied provider returns to a ViewModelStoreOwner; a result that is not an
 * owner throws ClassCastException.
 */
package air.com.musclemotion.ui.pricing.redesign

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProvider: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
}
