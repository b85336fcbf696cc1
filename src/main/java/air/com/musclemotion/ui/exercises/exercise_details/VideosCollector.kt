/*
 * Rebuilds the exercise details pager for each emitted video list. It unregisters the old page
 * callback, builds one page per supported asset, replaces the adapter and the dot indicator,
 * registers a new page-change callback and may scroll to a requested first asset. shownVideos and
 * the pages are filled in one pass, so their indices match. The page callback relies on that
 * match. A null list leaves the pager untouched.
 */
package air.com.musclemotion.ui.exercises.exercise_details

import air.com.musclemotion.ui.exercises.exercise_details.model.Video
import air.com.musclemotion.ui.exercises.exercise_details.page.ExerciseImagePageFragment
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class VideosCollector(private val fragment: ExerciseDetailsFragment):FlowCollector<List<Video>?> {

    /**
     * Kept between emissions so the previous mediator can be detached before a new one is
     * attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override suspend fun emit(value: List<Video>?) {
        value?.let { videos ->
            fragment.pageChangeCallback?.let { pageChangeCallback ->
                fragment.binding.pager.unregisterOnPageChangeCallback(
                    pageChangeCallback
                )
            }
            // Videos get a player page, images an image page, other assets are skipped
            val shownVideos = mutableListOf<Video>()
            // mapNotNull drops unsupported assets. For example, [a.mp4, b.gif, c.jpg] yields two
            // pages and shownVideos [a.mp4, c.jpg]. endsWith is case sensitive, so an extension
            // such as .MP4 is skipped.
            val fragments = videos.mapNotNull {
                if (it.assetUrl.endsWith(".mp4")) {
                    shownVideos.add(it)
                    VideoPlayerFragment.newInstance(
                        VideoData(
                            videoUrl = it.assetUrl,
                            videoId = it.id,
                            itemId = fragment.viewModel.exerciseDetails.value?.id ?: "",
                            audioUrl = it.audioUrl,
                            subtitlesUrl = it.subtitlesUrl,
                            videoChapter = "exercise",
                            videoTitle = fragment.viewModel.exerciseDetails.value?.name,
                            generalExerciseId = fragment.viewModel.exerciseDetails.value?.generalExerciseId
                        ),
                        screenMode = 1,
                        isFromDownload = fragment.viewModel.isFromDownloads,
                    )
                } else if (it.assetUrl.endsWith(".png") || it.assetUrl.endsWith(".jpg") || it.assetUrl.endsWith(
                        ".jpeg"
                    )
                ) {
                    shownVideos.add(it)
                    ExerciseImagePageFragment.newInstance(it.assetUrl)
                } else {
                    null
                }
            }
            fragment.binding.pager.adapter =
                ExerciseVideoViewPagerAdapter(fragment, fragments)
            // Detaching first means the dots tab layout is not left bound to the old adapter when
            // the new mediator attaches.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(
                fragment.binding.dotsTabLayout,
                fragment.binding.pager, { tab: TabLayout.Tab, position: Int -> })
            tabLayoutMediator?.attach()
            // A fresh flag per rebuild means the first selection on each new adapter keeps the
            // stored controller visibility.
            val isFirstSelection = Ref.BooleanRef()
            isFirstSelection.element = true
            fragment.pageChangeCallback =
                ExerciseVideoPageChangeCallback(fragment, isFirstSelection, shownVideos)
            fragment.binding.pager.registerOnPageChangeCallback(fragment.pageChangeCallback!!)
            // The matched index is written to the view model before scrolling, so the page
            // callback sees it as the current position. The url is cleared only when a shown item
            // matches.
            if (fragment.firstAssetUrl.isNotEmpty()) {
                shownVideos.firstOrNull { video ->
                    video.assetUrl == fragment.firstAssetUrl
                }?.let { currentVideo ->
                    val index = shownVideos.indexOf(currentVideo)
                    fragment.viewModel.currentVideoItemPosition = index
                    fragment.binding.pager.setCurrentItem(index, true)
                    fragment.firstAssetUrl = ""
                }
            }
        }
    }
}
