/*
 * Shows the user's own workout plans in a list with a name filter, delete and copy actions,
 * pull-to-refresh and a loading spinner. Each emission of the view model's plan flow updates the
 * empty view and then re-runs the filter, which submits either the full list or the matching plans
 * to the adapter. Typing in the search field is debounced through a cancellable job, while the
 * keyboard action applies the query at once. The recycler must be set up before the search field
 * because filtering needs the adapter.
 */
package air.com.musclemotion.ui.workout.tabs.my_plans

import air.com.musclemotion.DataPrecacheCallback
import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsWorkoutPlanType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentMyPlansBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.workout.WorkoutsFragmentDirections
import air.com.musclemotion.ui.workout.dialog.DeletePlanDialog
import air.com.musclemotion.ui.workout.plan.PlanFragment
import air.com.musclemotion.ui.workout.tabs.mm_plans.adapter.decorator.PlansRecyclerDecorator
import air.com.musclemotion.ui.workout.tabs.my_plans.adapter.MyPlanRecyclerAdapter
import air.com.musclemotion.ui.workout.tabs.my_plans.model.MyPlanPreview

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyPlansFragment : Hilt_MyPlansFragment() {

    companion object {
        /**
         * Quiet time after the last keystroke before filtering; typing "leg" quickly cancels two
         * pending jobs and filters once, 500 ms after the "g".
         */
        const val SEARCH_DELAY_MS = 500L
    }

    private lateinit var binding: FragmentMyPlansBinding

    private val viewModel by viewModels<MyPlansViewModel>()

    /**
     * Pending debounced filter; each text change cancels and replaces it, and the editor action
     * cancels it so a delayed run cannot apply again.
     */
    private var filterJob : Job? = null

    /**
     * Assigned in configPlanRecycler, which onViewCreated calls first so filterPlans never sees it
     * uninitialized.
     */
    private lateinit var planAdapter: MyPlanRecyclerAdapter

    private fun configBaseUiEventsListener() {
        // Only the spinner events are handled here; collection is tied to the view lifecycle, so
        // it stops when the view is destroyed.
        viewModel.baseEvents
            .onEach { event ->
                when (event) {
                    is BaseUiEvent.ShowSpinner -> {
                        binding.progressView.visibility = View.VISIBLE
                    }
                    is BaseUiEvent.HideSpinner -> {
                        binding.progressView.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun configFreeSearch() {
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                // Debounce filtering while the user is typing
                filterJob?.cancel()
                filterJob = lifecycleScope.launch(Dispatchers.Main) {
                    delay(SEARCH_DELAY_MS)
                    viewModel.filterQuery = text.toString()
                    filterPlans()
                }
            }
        })

        // The keyboard action skips the debounce: it applies the current text immediately, hides
        // the keyboard and returns true to consume the action.
        binding.inputEditText.setOnEditorActionListener { _, _, _ ->
            filterJob?.cancel()
            viewModel.filterQuery = binding.inputEditText.text.toString()
            filterPlans()
            hideKeyboard()
            true
        }
    }

    /**
     * Matching is a case-insensitive substring test on the plan name and keeps list order; query
     * "Leg" keeps "Leg Day" and "Core Legs" but drops "Arms". An empty query submits the
     * unfiltered list.
     */
    private fun filterPlans() {
        val plans = viewModel.myPlans.value
        if (viewModel.filterQuery.isEmpty()) {
            planAdapter.submitList(plans)
        } else {
            val filtered = mutableListOf<MyPlanPreview>()
            for (plan in plans) {
                val planName = plan.name.lowercase()
                val query = viewModel.filterQuery.lowercase()
                if (planName.contains(query))
                    filtered.add(plan)
            }
            planAdapter.submitList(filtered)
        }
    }

    private fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.inputEditText.windowToken, 0)
    }

    private fun configPlanRecycler() {
        val planAdapterCallback = object : MyPlanAdapterCallback {

            override fun onDeleteClicked(id: String, planName: String) {
                showDeletePlanDialog(id, planName)
            }

            override fun onCopyClicked(planId: String, planName: String) {
                viewModel.copyPlan(planId, planName)
            }

            // The id is used as an adapter position; findViewHolderForAdapterPosition only finds
            // holders currently laid out, so off-screen items are not collapsed here.
            override fun collapseItemByPlanId(id: Int) {
                val planHolder = binding.recyclerView.findViewHolderForAdapterPosition(id)
                if (planHolder is MyPlanRecyclerAdapter.MyPlansViewHolder)
                    planHolder.collapseItemMenuWithAnimation()
            }
        }

        // The third lambda argument is ignored; after navigating, PlanFragment is told the plan
        // was not opened from a client page.
        val planClickCallback: (String, String, MyPlanPreview) -> Unit = { planId, type, _ ->
            trackPlanClick()
            findNavController().navigate(WorkoutsFragmentDirections.actionWorkoutsFragmentToPlanFragment(planId, type))
            PlanFragment.setFromClientPage(false)
        }

        planAdapter = MyPlanRecyclerAdapter(planAdapterCallback, planClickCallback)

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = planAdapter
        binding.recyclerView.addItemDecoration(
            PlansRecyclerDecorator(resources.getDimensionPixelSize(R.dimen.margin_xs))
        )

        // Runs on every new plan list: a non-empty list ends the spinner, and the current query is
        // re-applied so the filter survives data updates.
        viewModel.myPlans.onEach { plans ->
            if (plans.isNotEmpty()) viewModel.hideSpinner()
            // The empty view is left alone while precaching runs, so an empty interim list does
            // not show it; the activity must implement DataPrecacheCallback or this cast throws.
            if (!(activity as DataPrecacheCallback).isDataPrecacheWorking())
                binding.emptyView.visibility = if (plans.isEmpty()) View.VISIBLE else View.GONE
            filterPlans()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun configPullToRefreshListener() {
        binding.swipeContainer.setOnRefreshListener {
            viewModel.refreshWorkoutsMyPlans()
            // The swipe indicator is cleared right after the refresh is requested instead of
            // waiting for new data.
            binding.swipeContainer.isRefreshing = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyPlansBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configPlanRecycler()
        configPullToRefreshListener()
        configBaseUiEventsListener()
        configFreeSearch()

        // During precaching the spinner is shown and the empty view hidden; the spinner is hidden
        // once a non-empty plan list arrives.
        if ((activity as DataPrecacheCallback).isDataPrecacheWorking()) {
            viewModel.showSpinner()
            binding.emptyView.visibility = View.GONE
        }
    }

    private fun showDeletePlanDialog(planId: String, planName: String) {
        // The listener captures this planId and is registered before the dialog shows; registering
        // again for the same key replaces the earlier listener, so only the latest plan is
        // deleted.
        childFragmentManager.setFragmentResultListener(
            "ky_delete_plan_result",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.deletePlan(planId)
        }
        DeletePlanDialog
            .newInstance(planName)
            .show(childFragmentManager, "tag_delete_plan_dialog")
    }

    override fun onStop() {
        // Only attached child views are visited, closing any open item menu without animation so
        // the list returns collapsed after the fragment is stopped.
        for (i in 0 until binding.recyclerView.childCount) {
            val planHolder = binding.recyclerView.getChildViewHolder(binding.recyclerView.getChildAt(i))
            if (planHolder is MyPlanRecyclerAdapter.MyPlansViewHolder)
                planHolder.collapseItemMenuWithoutAnimation()
        }
        super.onStop()
    }

    private fun trackPlanClick() {
        MixpanelAnalyticsEvents.trackPlanClick(
            AnalyticsEntryPoints.MY_PLANS,
            AnalyticsWorkoutPlanType.CUSTOM_PLAN,
            false
        )
    }
}
