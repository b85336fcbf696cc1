package air.com.musclemotion.ui.settings.my_profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Returns the ViewModelStore of the lazily resolved owner.
class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Reading ownerLazy.value resolves the owner on the first call, and later calls reuse it.
        return ownerLazy.value.viewModelStore
    }
}
