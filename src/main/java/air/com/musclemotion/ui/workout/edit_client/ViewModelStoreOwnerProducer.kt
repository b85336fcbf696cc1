/*
 * Casts each result of an untyped producer to ViewModelStoreOwner, throwing ClassCastException
 * otherwise.
 */
package air.com.musclemotion.ui.workout.edit_client

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val producer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
