/*
 * Shows one page of a one-time offer. onCreate picks this page's image tab model by its index
 * argument from a view model shared with the parent fragment. Once the layout is inflated,
 * configView fills in the image, an optional background, the title, the subtitle and the bullets.
 * Confetti plays once as a Lottie animation or is replaced by a static image. A flag on the shared
 * view model keeps other tabs and later resumes on the static image.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer.tab

import air.com.musclemotion.databinding.FragmentOneTimeOfferTabBinding
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferSharedViewModel
import air.com.musclemotion.ui.positive_experience.one_time_offer.adapter.OneTimeOfferBulletListAdapter
import air.com.musclemotion.ui.positive_experience.one_time_offer.model.OneTimeOfferTabModel
import air.com.musclemotion.utils.extensions.changeSize
import air.com.musclemotion.utils.extensions.fadeIn
import air.com.musclemotion.utils.extensions.fadeOut

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.dotlottie.dlplayer.Mode
import com.lottiefiles.dotlottie.core.model.Config
import com.lottiefiles.dotlottie.core.util.DotLottieEventListener
import com.lottiefiles.dotlottie.core.util.DotLottieSource

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OneTimeOfferTabFragment : Hilt_OneTimeOfferTabFragment() {

    companion object {
        const val KEY_INDEX = "key_index"
        private const val ANIM_CONFETTI = "anim/anim_confetti.json"

        /**
         * The index goes into the arguments bundle, which Android keeps when the fragment is
         * recreated, so onCreate can read it back.
         */
        fun newInstance(index: Int): OneTimeOfferTabFragment {
            val fragment = OneTimeOfferTabFragment()
            fragment.arguments = bundleOf(KEY_INDEX to index)
            return fragment
        }

        // Plays the confetti animation once and fades it out when it completes
        private fun playConfetti(fragment: OneTimeOfferTabFragment) {
            fragment.binding.animDot.load(
                Config.Builder()
                    .autoplay(true)
                    .speed(1f)
                    .loop(false)
                    .source(DotLottieSource.Asset(ANIM_CONFETTI))
                    .playMode(Mode.FORWARD)
                    .useFrameInterpolation(true)
                    .build()
            )

            // The listener removes itself after the first completion, so the fade-out runs once
            // per load.
            fragment.binding.animDot.addEventListener(object : DotLottieEventListener {
                override fun onComplete() {
                    super.onComplete()
                    fragment.binding.animDot.fadeOut(100L)
                    fragment.binding.animDot.removeEventListener(this)
                }
            })
            // This flag is set right after the animation is loaded, before it finishes. Any tab
            // that checks it afterwards takes the static-image path.
            fragment.viewModel.isConfettiAnimEnded = true
        }


    }


    /**
     * Scoping to the parent fragment gives every tab the same view model instance, so the confetti
     * flags are shared across pages.
     */
    private val viewModel: OneTimeOfferSharedViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Stays null when the index is out of range or the entry is not an image tab. In that case
     * configView binds nothing.
     */
    private var tabModel: OneTimeOfferTabModel.OneTimeOfferTabModelImage? = null
    lateinit var binding: FragmentOneTimeOfferTabBinding

    private fun configBulletsRecyclerView(bullets: List<String>) {
        val bulletAdapter = OneTimeOfferBulletListAdapter()
        binding.rvBullet.adapter = bulletAdapter
        bulletAdapter.submitList(bullets)
        binding.rvBullet.isVisible = true
    }

    private fun configView() {
        tabModel?.let { tab ->
            binding.ivImage.setImageResource(tab.imageRes)
            binding.ivImage.changeSize(
                resources.getDimensionPixelSize(tab.imageSize.height),
                resources.getDimensionPixelSize(tab.imageSize.width)
            )
            // When a background image is given, the root's own background is cleared and the image
            // view shows it instead.
            tab.backgroundRes?.let {
                binding.rootLayout.background = null
                binding.ivBackground.setImageResource(it)
                binding.ivBackground.isVisible = true
            }

            binding.tvTitle.text = tab.data.title
            binding.tvSubtitle.text = tab.data.subtitle
            tab.data.bullets?.let {
                // Bullets always arrive as exactly three items, taken in order.
                configBulletsRecyclerView(listOf(it.first, it.second, it.third))
            }
            // Example: useConfetti is true, the offer was not opened from a banner, and the flag
            // is still false, so the animation plays. In every other case the animation view is
            // hidden, and the static confetti image shows only if useConfetti is true.
            if (tab.useConfetti && !viewModel.isFromBanner && !viewModel.isConfettiAnimEnded) {
                // Posting defers playback until the view has been attached and laid out.
                binding.animDot.post { playConfetti(this) }
            } else {
                binding.animDot.isVisible = false
                binding.ivConfetti.isVisible = tab.useConfetti
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            val index = bundle.getInt(KEY_INDEX)
            // This guard skips an out-of-range index. With three tabs, index 3 leaves tabModel
            // null.
            if (viewModel.tabData.size > index) {
                tabModel = viewModel.tabData[index] as? OneTimeOfferTabModel.OneTimeOfferTabModelImage
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOneTimeOfferTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    override fun onResume() {
        super.onResume()
        // Once the shared flag is set, this tab swaps the animation view for a faded-in static
        // confetti image.
        if (tabModel?.useConfetti == true && viewModel.isConfettiAnimEnded) {
            binding.animDot.isVisible = false
            binding.ivConfetti.fadeIn()
        }
    }
}
