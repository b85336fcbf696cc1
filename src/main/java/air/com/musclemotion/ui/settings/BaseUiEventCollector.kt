/*
 * Shows or hides the profile screen's progress view in response to collected base UI events.
 */
package air.com.musclemotion.ui.settings

import android.view.View
import air.com.musclemotion.ui.base.BaseUiEvent
import kotlinx.coroutines.flow.FlowCollector

class BaseUiEventCollector(
    private val fragment: ProfileFragment
) : FlowCollector<BaseUiEvent> {

    override suspend fun emit(value: BaseUiEvent) {
        // Any event other than ShowSpinner hides the view.
        fragment.binding.progressView.visibility =
            if (value is BaseUiEvent.ShowSpinner) View.VISIBLE else View.GONE
    }
}
