/*
 * Shows one tab of the plan picker as a vertical list of plans and keeps its selection in a view
 * model owned by the parent fragment, so every tab reads and changes the same selected plan IDs.
 * The adapter calls back into this fragment to ask which IDs are selected, to add or remove one,
 * and to report a click. A click logs an analytics event and then opens plan details for the
 * trainee stored in the shared model. onCreateView must set the binding before onViewCreated
 * builds the list on it.
 */
package air.com.musclemotion.ui.workout.choose_plans_for_trainee.tab

import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsWorkoutPlanType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentAddPlansTabBinding
import air.com.musclemotion.ui.workout.choose_plans_for_trainee.ChoosePlansForTraineeFragmentDirections
import air.com.musclemotion.ui.workout.choose_plans_for_trainee.ChoosePlansForTraineeSharedViewModel
import air.com.musclemotion.ui.workout.choose_plans_for_trainee.adapter.AddPlansAdapter
import air.com.musclemotion.ui.workout.choose_plans_for_trainee.adapter.AddPlansCallback
import air.com.musclemotion.ui.workout.plan.model.Plan

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

/**
 * Open so that a subclass can replace configRecyclerView.
 */
@AndroidEntryPoint
open class BaseAddPlanFragment : Hilt_BaseAddPlanFragment(), AddPlansCallback {

    // Shared with the parent fragment that hosts the tabs
    val viewModel: ChoosePlansForTraineeSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddPlansTabBinding
    /**
     * Assigned only in configRecyclerView.
     */
    lateinit var addPlansAdapter: AddPlansAdapter

    /*****************************************            Override methods           *****************************************/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attachToParent because the fragment framework attaches the returned
        // root view itself.
        binding = FragmentAddPlansTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configRecyclerView()
    }

    /**
     * Reads the selection from the parent-scoped model, so picks made in another tab appear here
     * too.
     */
    override fun getSelectedPlanId(): List<String> {
        return viewModel.selectedPlans
    }

    override fun addPlanToSelected(planId: String) {
        viewModel.addSelectedPlan(planId)
    }

    override fun removePlanFromSelected(planId: String) {
        viewModel.removeSelectedPlan(planId)
    }

    override fun onItemClicked(plan: Plan) {
        // Logs the event before navigating away.
        trackPlanClick(plan)
        val direction = ChoosePlansForTraineeFragmentDirections
            .actionChoosePlansForTraineeFragmentToClientPlanDetailsFragment(viewModel.traineeId, plan.id)

        findNavController().navigate(direction)
    }

    private fun trackPlanClick(plan: Plan) {
        // Only the exact type string counts as a plan of that kind; any other value, including
        // null, is logged as a custom plan.
        val mmPlan = plan.type == "mm_plans"

        MixpanelAnalyticsEvents.trackPlanClick(
            AnalyticsEntryPoints.CLIENT_PAGE,
            if (mmPlan) AnalyticsWorkoutPlanType.MM_PLAN else AnalyticsWorkoutPlanType.CUSTOM_PLAN,
            plan.isLocked,
            planName = if (mmPlan) plan.name else null,
            planId = if (mmPlan) plan.displayId.toString() else null
        )
    }

    /*****************************************            Internal methods           *****************************************/
    open fun configRecyclerView() {
        addPlansAdapter = AddPlansAdapter(this)

        binding.recyclerView.adapter = addPlansAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Applies the same margin on all four sides, so two neighbouring items end up
                // twice margin_s apart.
                val margin = resources.getDimensionPixelSize(R.dimen.margin_s)
                outRect.top = margin
                outRect.bottom = margin
                outRect.left = margin
                outRect.right = margin
            }
        })
    }

}
