/*
 * Hands out the view-model store of an owner that is resolved only when first invoked.
 */
package air.com.musclemotion.ui.exercises.exercise_details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
