/*
 * On true, resets the view model's clear flag through changeDbClearValue and then asks the host
 * activity to start data precaching.
 */
package air.com.musclemotion.ui.settings.my_profile

import air.com.musclemotion.DataPrecacheCallback
import kotlinx.coroutines.flow.FlowCollector

internal class DbClearedCollector(
    private val fragment: MyProfileFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(clear: Boolean) {
        if (clear) {
            fragment.viewModel.changeDbClearValue()
            // If the activity is absent or is not a callback, only the precache start is skipped.
            val dataPrecacheCallback = fragment.activity as? DataPrecacheCallback
            dataPrecacheCallback?.startDataPrecache()
        }
    }
}
