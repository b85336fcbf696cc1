package air.com.musclemotion.ui.theory.video.player

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lambda function of view model store owner
 */
class ViewModelStoreOwnerLambda(private val function: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws if the function returns null or an object that is not a
        // ViewModelStoreOwner.
        return function() as ViewModelStoreOwner
    }
}
