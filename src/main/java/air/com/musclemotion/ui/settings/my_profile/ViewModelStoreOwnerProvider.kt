package air.com.musclemotion.ui.settings.my_profile

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the `ViewModelStoreOwner` produced by the given producer.
 */
class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {

    /**
     * Calls the producer on every invocation, and the result is not cached here.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
