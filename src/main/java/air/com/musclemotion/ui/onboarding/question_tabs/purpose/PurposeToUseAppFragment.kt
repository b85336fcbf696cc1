/*
 * Shows the first onboarding question as a list the user picks from, with the selection state held
 * in a view model shared with the parent fragment. On view creation it records a screen view, then
 * builds the recycler with an adapter whose item callbacks go to changeSelectedPurpose, and starts
 * collecting purposeList into that adapter. The adapter must be set before collection starts,
 * because the collector finds it by casting the recycler's adapter and skips the submit if none is
 * there.
 */
package air.com.musclemotion.ui.onboarding.question_tabs.purpose

import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentPurposeToUseAppBinding
import air.com.musclemotion.ui.onboarding.IntroductionSharedViewModel
import air.com.musclemotion.ui.onboarding.callback.OnboardingQuestionCallback
import air.com.musclemotion.ui.onboarding.question_tabs.purpose.adapter.PurposeToUseAppAdapter
import air.com.musclemotion.ui.onboarding.question_tabs.purpose.decoration.PurposeToUseAppItemDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.intuit.sdp.R
import kotlinx.coroutines.launch

class PurposeToUseAppFragment : Fragment(), OnboardingQuestionCallback {
    override val questionId: Int = 0

    lateinit var binding: FragmentPurposeToUseAppBinding

    /**
     * Scoped to the parent fragment, so any fragment that asks the same parent for this type gets
     * the same instance; requireParentFragment throws when there is no parent.
     */
    private val viewModel: IntroductionSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPurposeToUseAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Mixpanel Analytics: Onboarding Q1 - User Persona - Screen View
        MixpanelAnalyticsEvents.trackScreenView("Onboarding Q1 - User Persona")

        configRecycler()
        observePurposeList()
    }

    private fun configRecycler() {

        binding.recyclerView.adapter = PurposeToUseAppAdapter {
            viewModel.changeSelectedPurpose(it)
        }

        binding.recyclerView.addItemDecoration(
            PurposeToUseAppItemDecoration(
                resources.getDimensionPixelSize(R.dimen._6sdp),
            )
        )
    }

    private fun observePurposeList() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with the new binding on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.purposeList.collect {
                (binding.recyclerView.adapter as? PurposeToUseAppAdapter)?.submitList(it)
            }
        }
    }
}
