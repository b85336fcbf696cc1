/*
 * Forwards each emitted downloaded flag to the fragment, which updates the current pager page's
 * download state.
 */
package air.com.musclemotion.ui.exercises.exercise_details

import kotlinx.coroutines.flow.FlowCollector

internal class DownloadStateCollector(private val fragment:ExerciseDetailsFragment):FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.updateCurrentVideoFragmentDownloadState(value)
    }

}
