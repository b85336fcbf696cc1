/*
 * Returns the view model store of the lazily resolved owner, which is produced on the first invoke
 * and reused afterwards.
 */
package air.com.musclemotion.ui.theory.video.player

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lambda function of view model store
 */
class ViewModelStoreLambda(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
