/*
 * Turns base UI events into the visibility of the fragment's full-screen progress view.
 * ShowSpinner shows it, HideSpinner hides it, and any other event is ignored.
 */
package air.com.musclemotion.ui.workout.edit_client

import air.com.musclemotion.ui.base.BaseUiEvent

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

internal class BaseUiEventsCollector(
    private val fragment: ClientEditFragment
) : FlowCollector<BaseUiEvent> {
    override suspend fun emit(value: BaseUiEvent) {
        when (value) {
            is BaseUiEvent.ShowSpinner -> fragment.binding.progressView.visibility = View.VISIBLE
            is BaseUiEvent.HideSpinner -> fragment.binding.progressView.visibility = View.GONE
            else -> Unit
        }
    }
}
