/*
 * Cancels the host activity's data precache process on each Unit emission.
 */
package air.com.musclemotion.ui.settings.my_profile

import air.com.musclemotion.DataPrecacheCallback
import kotlinx.coroutines.flow.FlowCollector

internal class CancelPrecacheCollector(
    private val fragment: MyProfileFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // A missing activity, or one that is not a DataPrecacheCallback, makes this null, so
        // nothing runs.
        val dataPrecacheCallback = fragment.activity as? DataPrecacheCallback
        dataPrecacheCallback?.cancelDataPrecacheProcess()
    }
}
