/*
 * Pages a list of videos for a ViewPager2, giving each item its own VideoPlayerFragment inside the
 * host fragment's child fragment manager. Building the adapter first clears old player fragments.
 * Pages are then created on demand. A shown page can be looked up again by its tag.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.action

import air.com.musclemotion.ui.theory.video.model.PlayerState
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VideoViewPager(
    private val fragment: Fragment,
    private var videoDatas: List<VideoData>,
    private var playerState: PlayerState? = null,
    private var positionOfPlayerState: Int = -1
) : FragmentStateAdapter(fragment) {

    private val fragments = mutableListOf<Fragment>()

    /**
     * Class matching is by simple name, so any fragment class named VideoPlayerFragment is
     * removed. commit() is asynchronous, so the removal takes effect after the constructor
     * returns.
     */
    init {
        val fragmentManager = fragment.childFragmentManager
        val fragments = fragmentManager.fragments

        // Drop player fragments left over from an earlier adapter
        for (f in fragments) {
            if (f.javaClass.simpleName == "VideoPlayerFragment") {
                this.fragment.childFragmentManager
                    .beginTransaction()
                    .remove(f)
                    .commit()
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        val video = videoDatas[position]
        // Saved player state goes only to the page at positionOfPlayerState. With the default of
        // -1 no page matches, so every player starts without state.
        val videoFragment =
            VideoPlayerFragment.newInstance(
                video,
                1,
                playerState = if (position == positionOfPlayerState) playerState else null
            )

        fragments.add(videoFragment)
        return videoFragment
    }

    fun getCurrentFragmentByPosition(position: Int): Fragment? {
        // A host that is not added has no usable child fragment manager, so the lookup returns
        // null instead.
        return if (fragment.isAdded) {
            // FragmentStateAdapter tags pages "f" plus the item id, and the default item id is the
            // position, so position 2 maps to "f2". A page not yet created yields null.
            fragment.childFragmentManager.findFragmentByTag("f${position}")
        } else {
            null
        }
    }

    override fun getItemCount(): Int {
        return videoDatas.size
    }
}
