/*
 * Returns the ViewModel store of the lazily resolved owner; calling it forces the lazy owner.
 */
package air.com.musclemotion.ui.pricing.redesign

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
