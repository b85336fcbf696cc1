/*
 * Chooses the view model factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's own default factory.
 */
package air.com.musclemotion.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

public final class FactoryProducer public constructor(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    public override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved from the lazy only when a factory is first requested.
        val owner: ViewModelStoreOwner = this.ownerLazy.value
        // The as? cast gives null for an owner that is not a HasDefaultViewModelProviderFactory,
        // so such owners also reach the fallback.
        val defaultViewModelProviderFactory: ViewModelProvider.Factory? =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory
        }
        // Use the fragment's own factory when the owner provides none
        return this.fragment.defaultViewModelProviderFactory
    }
}
