/*
 * Applies shared UI events to the profile fragment: it shows or hides the progress view and
 * reports errors in a dialog.
 */
package air.com.musclemotion.ui.settings.my_profile

import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class BaseUiEventCollector(private val fragment: MyProfileFragment) : FlowCollector<BaseUiEvent> {

    override suspend fun emit(baseUiEvent: BaseUiEvent) {
        when (baseUiEvent) {
            is BaseUiEvent.ShowSpinner -> {
                fragment.binding.progress.visibility = View.VISIBLE
            }

            is BaseUiEvent.HideSpinner -> {
                fragment.binding.progress.visibility = View.GONE
            }

            is BaseUiEvent.HandleError -> {
                // A null error message becomes an empty string through orEmpty. The dialog is
                // attached to the child fragment manager under a fixed tag.
                ErrorDialogFragment.newInstance(baseUiEvent.type.message.orEmpty())
                    .show(fragment.childFragmentManager, "error_dialog_fragment_tag")
            }
        }
    }
}
