/*
 * Returns the lazy owner's view model store, resolving the owner on first use.
 */
package air.com.musclemotion.ui.workout.edit_client

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
