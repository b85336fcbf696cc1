/*
 * Returns the activity's view-model store each time it is invoked, for APIs that take a
 * store-producing function.
 */
package air.com.musclemotion

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class MainActivityViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
