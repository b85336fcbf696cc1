/*
 * Shows a client's plans as a vertical list fed by the view model shared with the parent fragment,
 * and routes row actions. The binding is inflated in onCreateView and the list is configured in
 * onViewCreated. The adapter must exist before the plans flow starts feeding it. Taps are tracked
 * for analytics and then opened in the plan overview. Deletes wait for a confirmation dialog's
 * fragment result, and edits are passed up to the parent.
 */
package air.com.musclemotion.ui.workout.edit_client.tabs.plans_list

import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsWorkoutPlanType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentPlansListBinding
import air.com.musclemotion.ui.base.dialog.BaseConfirmationDialogFragment
import air.com.musclemotion.ui.workout.edit_client.ClientEditFragmentDirections
import air.com.musclemotion.ui.workout.edit_client.ClientEditSharedViewModel
import air.com.musclemotion.ui.workout.edit_client.ClientPlanEditCallback
import air.com.musclemotion.ui.workout.edit_client.tabs.plans_list.adapter.PlansItemDecoration
import air.com.musclemotion.ui.workout.edit_client.tabs.plans_list.adapter.PlansListAdapter
import air.com.musclemotion.ui.workout.edit_client.tabs.plans_list.adapter.PlansListCallback
import air.com.musclemotion.ui.workout.plan.model.Plan
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlansListFragment : Hilt_PlansListFragment(), PlansListCallback {

    private lateinit var binding: FragmentPlansListBinding

    /**
     * Scoping to the parent fragment shares one instance with the parent and its other tabs.
     * requireParentFragment throws if this fragment is not nested in another.
     */
    internal val viewModel: ClientEditSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Assigned in configRecyclerView and read by the plans collector, so it must be set before
     * collection starts.
     */
    lateinit var plansAdapter: PlansListAdapter

    override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View {

        binding = FragmentPlansListBinding.inflate(inflater, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Must run before configPlansDataListener, since the collector calls
        // plansAdapter.submitList and an unset lateinit would throw.
        configRecyclerView()

        configPlansDataListener()

    }

    private fun configPlansDataListener() {

        // Collection is cancelled when the view is destroyed. It restarts from the current flow
        // value when the view is recreated, and each emitted list is handed to the adapter.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.plansList.collect { plans ->

                plansAdapter.submitList(plans)

            }

        }

    }

    private fun configRecyclerView() {

        plansAdapter = PlansListAdapter(this)

        binding.recyclerView.run {

            adapter = plansAdapter

            layoutManager = LinearLayoutManager(this@PlansListFragment.context, RecyclerView.VERTICAL, false)

            addItemDecoration(

                PlansItemDecoration(

                    this@PlansListFragment.resources.getDimensionPixelSize(R.dimen.margin_s)

                )

            )

        }

    }

    override fun onItemClicked(planId: String, plan: Plan) {
        // The analytics event is sent before navigating, while the fragment is still current.
        trackPlanClick(plan)
        findNavController().navigate(
            ClientEditFragmentDirections.actionClientEditFragmentToClientPlanOverviewFragment(

                viewModel.traineeId,

                planId

            )

        )

    }

    override fun onPlanDeleteClicked(planId: String) {

        // Show confirmation dialog.

        val title = getString(R.string.remove_plan)

        val message = getString(R.string.remove_plan_message)

        val cancelButtonTitle = getString(R.string.cancel)

        val submitButtonTitle = getString(R.string.remove_plan)

        BaseConfirmationDialogFragment.createInstance(

            message,

            title,

            cancelButtonTitle,

            submitButtonTitle

        ).show(childFragmentManager, "ConfirmationDialog")

        // A second registration under the same key replaces the first, so the planId captured is
        // always from the latest delete tap. The listener is also removed when the view lifecycle
        // ends.
        childFragmentManager.setFragmentResultListener(

            "confirmation_result",

            viewLifecycleOwner

        ) { _, bundle ->

            // Get confirmation button status.

            val userSelectedOption =

                bundle.getString("button_type_clicked_key")

            // Only this exact value deletes the plan; a null result or any other button value
            // leaves the plan in place.
            if (userSelectedOption == "submit_button_clicked") {

                // The deletion is tied to the view lifecycle, so it is cancelled if the view is
                // destroyed before it finishes.
                viewLifecycleOwner.lifecycleScope.launch {

                    viewModel.deleteSelectedPlanFromTrainee(planId)

                }

            }

        }

    }

    /**
     * The cast throws ClassCastException if the parent fragment does not implement
     * ClientPlanEditCallback.
     */
    override fun onPlanEditClicked(planId: String) {

        // Delegate plan editing to the parent fragment.

        (requireParentFragment() as ClientPlanEditCallback).onPlanEditClicked(planId)

    }

    private fun trackPlanClick(plan: Plan) {
        // For example, type "mm_plans" reports MM_PLAN with the plan's name and displayId as a
        // string. Any other type reports CUSTOM_PLAN with both name and id sent as null.
        val isMmPlan = plan.type == "mm_plans"

        MixpanelAnalyticsEvents.trackPlanClick(
            entryPoint = AnalyticsEntryPoints.CLIENT_PAGE,
            planType = if (isMmPlan) {
                AnalyticsWorkoutPlanType.MM_PLAN
            } else {
                AnalyticsWorkoutPlanType.CUSTOM_PLAN
            },
            locked = plan.isLocked,
            planName = if (isMmPlan) plan.name else null,
            planId = if (isMmPlan) plan.displayId.toString() else null
        )
    }
}
