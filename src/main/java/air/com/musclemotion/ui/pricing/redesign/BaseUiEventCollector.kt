/*
 * Maps base UI events from a flow onto the pricing fragment's views: it shows the spinner, hides
 * it while revealing the scroll view, or opens an error dialog.
 */
package air.com.musclemotion.ui.pricing.redesign

import air.com.musclemotion.ui.base.BaseUiEvent

import androidx.core.view.isGone
import androidx.core.view.isVisible

import kotlinx.coroutines.flow.FlowCollector

internal class BaseUiEventCollector(private val fragment: PricingFragment) : FlowCollector<BaseUiEvent> {
    override suspend fun emit(event: BaseUiEvent) {
        when (event) {
            is BaseUiEvent.ShowSpinner -> {
                fragment.binding.progress.isVisible = true
            }

            is BaseUiEvent.HideSpinner -> {
                fragment.binding.scrollView.isVisible = true
                fragment.binding.progress.isGone = true
            }

            is BaseUiEvent.HandleError -> {
                // A null error message becomes an empty string, so the dialog always receives
                // text.
                val message = event.type.message.orEmpty()
                fragment.showErrorDialog(message)
            }

            else -> Unit
        }
    }
}
