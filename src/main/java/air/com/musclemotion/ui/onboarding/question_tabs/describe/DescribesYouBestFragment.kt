/*
 * Shows an onboarding question as a two-column grid of description options, sending taps to a view
 * model shared with the parent fragment and redrawing the grid whenever that view model's describe
 * list emits. onCreateView inflates the binding, then onViewCreated logs a screen view, sets up
 * the grid and only then starts collecting, so every emission finds the adapter attached.
 */
package air.com.musclemotion.ui.onboarding.question_tabs.describe

import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentDescribesYouBestBinding
import air.com.musclemotion.ui.onboarding.IntroductionSharedViewModel
import air.com.musclemotion.ui.onboarding.callback.OnboardingQuestionCallback
import air.com.musclemotion.ui.onboarding.question_tabs.describe.adapter.DescribeYouBestAdapter
import air.com.musclemotion.ui.onboarding.question_tabs.describe.decoration.DescribeYouBestItemDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.intuit.sdp.R
import kotlinx.coroutines.launch

class DescribesYouBestFragment : Fragment(), OnboardingQuestionCallback {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding : FragmentDescribesYouBestBinding

    // Shared with the parent onboarding fragment
    private val viewModel by viewModels<IntroductionSharedViewModel>(
        ownerProducer = {requireParentFragment()}
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDescribesYouBestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MixpanelAnalyticsEvents.trackScreenView("Onboarding Q2 - User Description")

        configRecyclerView()
        observeDescribeList()
    }

    private fun configRecyclerView() = with(binding.recyclerView){
        // A tap only reports the item to the view model; the grid changes when the view model
        // emits a new list.
        adapter = DescribeYouBestAdapter( { viewModel.changeSelectedDescribe(it) })
        // The column count here and SPAN_COUNT given to the decoration are both 2 and must change
        // together.
        layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        addItemDecoration(
            DescribeYouBestItemDecoration(
                SPAN_COUNT,
                resources.getDimensionPixelSize(R.dimen._11sdp), true
            )
        )
        // With no item animator, submitted lists redraw without change animations.
        itemAnimator = null
    }

    private fun observeDescribeList() {
        // The view lifecycle scope cancels collection when the view is destroyed, so an old
        // binding is not touched.
        viewLifecycleOwner.lifecycleScope.launch {
            // The safe cast drops emissions if the adapter is not a DescribeYouBestAdapter.
            viewModel.describeList.collect {
                (binding.recyclerView.adapter as? DescribeYouBestAdapter)?.submitList(it)
            }
        }
    }

    /**
     * Identifies this question through OnboardingQuestionCallback as ID, which is 1.
     */
    override val questionId: Int = ID

    companion object {
        private const val SPAN_COUNT = 2
        private const val ID = 1
    }
}
