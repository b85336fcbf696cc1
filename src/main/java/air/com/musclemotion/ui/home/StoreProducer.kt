/*
 * Returns the view model store of the lazily resolved owner; the owner is resolved on the first
 * call and reused on later calls.
 */
package air.com.musclemotion.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

public final class StoreProducer public constructor(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    public override fun invoke(): ViewModelStore {
        return this.ownerLazy.value.viewModelStore
    }
}
