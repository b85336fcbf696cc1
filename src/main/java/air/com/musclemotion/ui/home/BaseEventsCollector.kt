/*
 * Applies base UI events from a flow to the home fragment's views: it shows or hides the progress
 * spinner and opens an error dialog, and it ignores any other kind of event.
 */
package air.com.musclemotion.ui.home

import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment

import androidx.core.view.isVisible

import kotlinx.coroutines.flow.FlowCollector

internal class BaseEventsCollector(private val fragment: HomeFragment) :
    FlowCollector<BaseUiEvent> {
    override suspend fun emit(event: BaseUiEvent) {
        when (event) {
            is BaseUiEvent.ShowSpinner -> {
                fragment.binding.progress.isVisible = true
            }

            is BaseUiEvent.HideSpinner -> {
                fragment.binding.progress.isVisible = false
                // Hiding the spinner also ends any pull-to-refresh indicator, so a refresh started
                // by swipe stops when loading finishes.
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }

            is BaseUiEvent.HandleError -> {
                // The child fragment manager makes the dialog belong to the home fragment, and
                // each error event shows a new dialog under the same tag.
                ErrorDialogFragment.newInstance(event.type.message)
                    .show(fragment.childFragmentManager, "error_dialog_fragment_tag")
            }

            else -> {}
        }
    }
}
