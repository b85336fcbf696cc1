/*
 * Listens to the sale banner's Lottie animation loops and stops the animation once the loop count
 * reaches two.
 */
package air.com.musclemotion.ui.home

import air.com.musclemotion.databinding.LayoutBannerSaleBinding

import androidx.lifecycle.lifecycleScope

import com.lottiefiles.dotlottie.core.util.DotLottieEventListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaleBannerEventListener(
    private val binding: LayoutBannerSaleBinding,
    private val fragment: HomeFragment,
) : DotLottieEventListener {
    override fun onLoop(loopCount: Int) {
        // After two loops, stop the animation and leave it on its first frame
        if (loopCount >= 2) {
            // Removing the listener first keeps later loop callbacks from pausing the animation
            // again.
            binding.dotLottie.removeEventListener(this)
            // The pause runs on the main dispatcher inside the view lifecycle scope, so it touches
            // the view on the UI thread and is cancelled along with the fragment's view.
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                binding.dotLottie.apply {
                    pause()
                    setFrame(1f)
                }
            }
        }
    }
}
