/*
 * Supplies creation extras for a view model: the given function's result if it returns one,
 * otherwise the owner's default extras, otherwise empty extras.
 */
package air.com.musclemotion.ui.theory.video.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lambda function of view model creation extras
 */
class ViewModelCreationExtrasLambda(
    private val function: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>)
    : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return if (function != null) {
            val result = function.invoke()
            // A null result falls through to the same owner-based fallback used when no function
            // is given; reading lazy.value resolves the owner on first use.
            result ?: return if (lazy.value is HasDefaultViewModelProviderFactory)
                (lazy.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        } else {
            // Owners without a default factory yield CreationExtras.Empty.
            if (lazy.value is HasDefaultViewModelProviderFactory)
                (lazy.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
