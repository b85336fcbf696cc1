/*
 * Applies base UI events from a flow to the exercise details fragment. Spinner events show or hide
 * the binding's progress view, and error events open an error dialog with the error type's
 * message.
 */
package air.com.musclemotion.ui.exercises.exercise_details

import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class BaseUiEventsCollector(
    private val fragment: ExerciseDetailsFragment
) : FlowCollector<BaseUiEvent> {
    override suspend fun emit(value: BaseUiEvent) {
        when (value) {
            is BaseUiEvent.ShowSpinner -> {
                // progress is nullable in the binding, so spinner events change nothing on a
                // layout that lacks it.
                fragment.binding.progress?.visibility = View.VISIBLE
            }
            is BaseUiEvent.HideSpinner -> {
                fragment.binding.progress?.visibility = View.GONE
            }
            is BaseUiEvent.HandleError -> {
                // The dialog goes on the fragment's child fragment manager under a fixed tag.
                ErrorDialogFragment.newInstance(value.type.message).show(
                    fragment.childFragmentManager,
                    "error_dialog_fragment_tag"
                )
            }
        }
    }
}
