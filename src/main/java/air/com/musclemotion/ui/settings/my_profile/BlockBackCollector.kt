/*
 * Passes each blockBack value to changeTouchable inverted, so true arrives as false.
 */
package air.com.musclemotion.ui.settings.my_profile

import kotlinx.coroutines.flow.FlowCollector

internal class BlockBackCollector(private val fragment: MyProfileFragment) : FlowCollector<Boolean> {

    override suspend fun emit(blockBack: Boolean) = fragment.changeTouchable(!blockBack)
}
