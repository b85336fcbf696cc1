/*
 * Applies each emitted exercise-details value to the details fragment. It sets the toolbar title,
 * handles the second (mistakes) tab and shows the muscle-group circles that have data. A null
 * value only sets an empty toolbar title. It reads and may clear the fragment's shared
 * firstAssetUrl, which VideosCollector also reads and clears.
 */
package air.com.musclemotion.ui.exercises.exercise_details

import air.com.musclemotion.R
import air.com.musclemotion.ui.exercises.exercise_details.model.ExerciseDetails
import android.view.View
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector

internal class ContainersDetailsCollector(private val fragment: ExerciseDetailsFragment):FlowCollector<ExerciseDetails?> {
    override suspend fun emit(value: ExerciseDetails?) {
        if (value != null) {
            fragment.configToolbar(value.name)
            if (value.mistakeVideos.isEmpty()) {
                // No mistake videos: dim the second tab and explain on click
                fragment.binding.tabLayout.getTabAt(1)?.view?.alpha = 0.2f
                // Clicking the dimmed tab shows the common-mistakes snackbar.
                fragment.binding
                    .tabLayout
                    .getTabAt(1)
                    ?.view?.setOnClickListener { view ->
                        showCommonMistakesMessage(
                            fragment,
                            view
                        )
                    }
            } else if (fragment.firstAssetUrl.isNotEmpty()) {
                value.mistakeVideos.firstOrNull { video ->
                    video.assetUrl == fragment.firstAssetUrl
                }?.let { video ->
                    fragment.binding.tabLayout.getTabAt(1)?.let {
                        fragment
                            .binding.tabLayout.selectTab(it)
                        // Cleared only once the tab is found and selected, so a missing tab leaves
                        // the url in place.
                        fragment.firstAssetUrl = ""
                    }
                }
            }
            // The circles are only ever made visible here, never hidden, so a later value with an
            // empty list leaves an earlier circle shown.
            if (value.targets.isNotEmpty()) {
                fragment.binding.targetMuscleCircle.visibility = View.VISIBLE
            }
            if (value.lengthenings.isNotEmpty()) {
                fragment.binding.lengtheningCircle.visibility =
                    View.VISIBLE
            }
            if (value.stabilizers.isNotEmpty()) {
                fragment.binding.stabilizersCircle.visibility = View.VISIBLE
            }
            if (value.synergists.isNotEmpty()) {
                fragment.binding.synergistsCircle.visibility = View.VISIBLE
            }
        } else {
            fragment.configToolbar("")
        }
    }

    /**
     * The view argument is not used; the snackbar is anchored on the fragment's root view and
     * shown for the long duration.
     */
    private fun showCommonMistakesMessage(fragment: ExerciseDetailsFragment, view: View?) {
        Snackbar.make(
            fragment.binding.root,
            R.string.toast_common_mistakes_message,
            Snackbar.LENGTH_LONG
        ).show()
    }
}
