/*
 * Supplies ViewModel creation extras: a non-null result from the explicit provider wins, then the
 * owner's defaults, then empty extras.
 */
package air.com.musclemotion.ui.pricing.redesign

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class LazyViewModelExtrasProvider(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProvider?.invoke()
        if (extras != null) {
            return extras
        }

        // The lazy owner is forced only when the explicit provider is absent or returns null.
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
