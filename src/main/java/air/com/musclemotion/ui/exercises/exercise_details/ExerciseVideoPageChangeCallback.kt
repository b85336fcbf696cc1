/*
 * Handles pager page changes on the exercise details screen. It restarts the newly shown player
 * page, carries controller visibility over from the page being left, records the viewed position
 * and refreshes containers and download state for the new item. isFirstSelection is shared by
 * reference with whoever creates this callback.
 */
package air.com.musclemotion.ui.exercises.exercise_details

import air.com.musclemotion.ui.exercises.exercise_details.model.Video
import air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

internal class ExerciseVideoPageChangeCallback(
    private val fragment: ExerciseDetailsFragment,
    private val isFirstSelection: Ref.BooleanRef,
    private val list: List<Video>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val currentFragment = ExerciseDetailsFragment.currentPagerFragmentOf(fragment) as? VideoPlayerFragment
        // The view model still holds the previous position here, because it is updated only
        // further down. So the restart happens only on a real change of page.
        if (fragment.viewModel.currentVideoItemPosition != position && currentFragment != null) {
            currentFragment.playFromStart()
        }
        // The first selection keeps the stored controller visibility
        if (isFirstSelection.element) {
            isFirstSelection.element = false
        } else {
            // Reads controller visibility from the page at the old position before that position
            // is overwritten. A missing page or a non-player page keeps the stored value.
            fragment.viewModel.isControllerVisible = (
                fragment
                .getCurrentPagerFragment(fragment.viewModel.currentVideoItemPosition)
                ?.let{
                    if(it is VideoPlayerFragment) it.isControllerVisible
                    else fragment.viewModel.isControllerVisible
                } ?: fragment.viewModel.isControllerVisible
            )
        }
        currentFragment?.changeControllerVisibility(
            fragment.viewModel.isControllerVisible
        )
        fragment.viewModel.currentVideoItemPosition = position
        if (fragment.viewModel.selectedTab.value == "mistakes_videos_tab") {
            // Positions are recorded one-based in the collection for the active tab. For example,
            // page 0 is recorded as 1.
            fragment.viewModel.commonMistakeVideosViewed.add(position + 1)
        } else {
            fragment.viewModel.videosViewed.add(position + 1)
        }
        // list must hold the shown items in pager order so that position indexes it directly.
        fragment.changeContainersState(list[position])
        fragment.updateCurrentVideoFragmentDownloadState(
            fragment.viewModel.isExerciseDownloaded.value
        )
    }
}
