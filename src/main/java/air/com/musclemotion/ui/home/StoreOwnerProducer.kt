/*
 * Adapts any function that returns a view model store owner, calling that function again on every
 * invoke.
 */
package air.com.musclemotion.ui.home

import androidx.lifecycle.ViewModelStoreOwner

public final class StoreOwnerProducer public constructor(private val function: Function0<out ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {

    public override fun invoke(): ViewModelStoreOwner {
        return this.function.invoke()
    }
}
