/*
 * Shows one video tab of a one-time offer screen: a muted, endlessly looping clip with a title, a
 * subtitle and a background chosen by which clip plays. The tab's index arrives in the arguments,
 * and onCreate uses it to pick this tab's model from a view model shared with the parent fragment,
 * so the parent must have filled tabData first. onViewCreated builds the player before filling the
 * views. onResume and onPause start and stop playback, and onDestroyView detaches and releases the
 * player.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer.tab

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentOneTimeOfferVideoTabBinding
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferSharedViewModel
import air.com.musclemotion.ui.positive_experience.one_time_offer.model.OneTimeOfferTabModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource

class OneTimeOfferVideoTabFragment : Fragment() {

    companion object {

        const val KEY_INDEX = "key_index"

        fun newInstance(index: Int): OneTimeOfferVideoTabFragment {
            return OneTimeOfferVideoTabFragment().also {
                it.arguments = bundleOf(KEY_INDEX to index)
            }
        }
    }

    private lateinit var binding: FragmentOneTimeOfferVideoTabBinding
    /**
     * Scoped to the parent fragment so every tab reads the same tabData; the tab must sit inside a
     * parent fragment, since requireParentFragment throws otherwise.
     */
    private val viewModel: OneTimeOfferSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private var tabModel: OneTimeOfferTabModel.OneTimeOfferTabModelVideo? = null

    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            val index = this.getInt(KEY_INDEX)

            // An out-of-range index, or a model that is not the video variant, leaves tabModel
            // null; the text views then stay unfilled and the player gets no media item.
            if (viewModel.tabData.size > index) {
                tabModel = viewModel.tabData[index] as? OneTimeOfferTabModel.OneTimeOfferTabModelVideo
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOneTimeOfferVideoTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the player from the view before releasing it, so the view never holds a
        // released player.
        binding.playerView.player = null
        player?.release()
    }

    override fun onPause() {
        super.onPause()

        player?.pause()
    }

    override fun onResume() {
        super.onResume()

        player?.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configPlayer()
        configView()
    }

    private fun configPlayer() {
        player = ExoPlayer.Builder(requireContext())
            .build()
            .apply {
                // With no model, the player is still built and set to play, but it has nothing to
                // prepare.
                tabModel?.run {
                    addMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(this.videoRes)))
                    prepare()
                }

                // Muted, looping autoplay
                playWhenReady = true
                repeatMode = Player.REPEAT_MODE_ALL
                volume = 0f
            }

        binding.playerView.player = player
    }

    private fun configView() {
        tabModel?.run {
            binding.tvTitle.text = this.data.title
            binding.tvSubtitle.text = this.data.subtitle

            // Only the 3D model clip gets bg_one_time_offer_video; every other clip falls back to
            // the common-mistakes background.
            binding.viewForeground.background = ContextCompat.getDrawable(
                requireContext(),
                if (this.videoRes == R.raw.one_time_offer_3d_model) R.drawable.bg_one_time_offer_video else R.drawable.bg_one_time_offer_video_common_mistakes
            )
        }
    }
}
