/*
 * Supplies the creation extras for a view model lookup. The caller's producer wins when it returns
 * non-null; otherwise the lazily resolved store owner's default extras are used, or empty extras
 * if the owner has none.
 */
package air.com.musclemotion.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

public final class ExtrasProducer public constructor(
    private val extrasProducer: Function0<out CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    public override fun invoke(): CreationExtras {
        val it = this.extrasProducer
        if (it != null) {
            // A producer may exist yet return null, and that case also falls back below.
            val invoke: CreationExtras? = it.invoke()
            if (invoke != null) {
                return invoke
            }
        }
        // Fall back to the owner's default extras, or empty extras
        val owner: ViewModelStoreOwner = this.ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
