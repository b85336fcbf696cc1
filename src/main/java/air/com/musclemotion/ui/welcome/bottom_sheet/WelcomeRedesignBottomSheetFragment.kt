/*
 * Shows a welcome bottom sheet whose arguments carry an onboarding-flow string. When its view is
 * created, it logs a screen-view event for recognised flows, sizes the image to a fraction of the
 * screen height, makes the button dismiss the sheet and sets the peek height to the content
 * height. The binding is assigned in onCreateView, so every config helper must run from
 * onViewCreated or later.
 */
package air.com.musclemotion.ui.welcome.bottom_sheet

import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.BottomSheetWelcomeRedesignBinding
import air.com.musclemotion.ui.base.bottom_sheet.BaseBottomSheetDialogFragment
import air.com.musclemotion.utils.extensions.changeSize
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

class WelcomeRedesignBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetWelcomeRedesignBinding

    companion object {
        const val KEY_ONBOARDING_FLOW = "key_onboarding_flow"
        const val TAG = "bottom_sheet_welcome_redesign"

        private const val IMAGE_COEF = 0.36

        /**
         * The flow value goes into the arguments Bundle rather than a field, so the framework
         * restores it when it recreates the fragment.
         */
        fun newInstance(onboardingFlow: String): WelcomeRedesignBottomSheetFragment =
            WelcomeRedesignBottomSheetFragment().apply {
                arguments = bundleOf(KEY_ONBOARDING_FLOW to onboardingFlow)
            }
    }

    private fun configButton() = binding.buttonApply.setOnClickListener { dismiss() }

    private fun configImageHeight() {
        // On a screen 2000 pixels tall this gives 0.36 × 2000 = 720, so the image becomes 720 px
        // high; toInt drops any fraction.
        val imgHeight = IMAGE_COEF * resources.displayMetrics.heightPixels
        binding.ivWelcomeRedesign.changeSize(imgHeight.toInt())
    }

    // The container is measured only after layout, so the peek height is set in a posted runnable
    private fun configPeekHeight() = bottomSheetBehavior?.let {
        binding.container.post { it.peekHeight = binding.container.height }
    }

    /**
     * Only the two listed flow values map to a screen name. A missing argument or any other value
     * yields null, and no event is tracked.
     */
    private fun trackScreenViewEvent() = arguments?.getString(KEY_ONBOARDING_FLOW, null)?.let { flow ->
        when (flow) {
            "onboarding_flow_update" -> "Redesign Version Update"
            "onboarding_flow_returning" -> "Redesign Version Update - Returning User"
            else -> null
        }?.let(MixpanelAnalyticsEvents::trackScreenView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetWelcomeRedesignBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenViewEvent()
        configImageHeight()
        configButton()
        configPeekHeight()
    }
}
