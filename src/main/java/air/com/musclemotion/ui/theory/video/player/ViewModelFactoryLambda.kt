/*
 * Picks the view model factory: the owner's default factory when the owner provides one, otherwise
 * the fragment's own default factory.
 */
package air.com.musclemotion.ui.theory.video.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lambda function of view model factories
 */
class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading lazy.value resolves the owner on the first invoke; later calls reuse it.
        lazy.value.apply {
            return if (this is HasDefaultViewModelProviderFactory)
                defaultViewModelProviderFactory
            else
                fragment.defaultViewModelProviderFactory
        }
    }
}
