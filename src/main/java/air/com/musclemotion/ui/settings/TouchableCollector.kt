/*
 * Inverts each collected flag, so true calls changeTouchable(false) and false calls
 * changeTouchable(true).
 */
package air.com.musclemotion.ui.settings

import kotlinx.coroutines.flow.FlowCollector

class TouchableCollector(
    private val fragment: ProfileFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.changeTouchable(!value)
    }
}
