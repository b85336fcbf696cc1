/*
 * Copies a plan into a trainee plan, refreshes the source plan, then opens the copy in the plan
 * screen flagged as reached from the client page.
 */
package air.com.musclemotion.ui.workout.edit_client

import air.com.musclemotion.ui.workout.edit_client.model.Client
import air.com.musclemotion.ui.workout.plan.PlanFragment
import air.com.musclemotion.ui.workout.plan.model.Plan
import air.com.musclemotion.utils.prepareTraineePlanName

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

internal suspend fun ClientEditFragment.copyPlanForTrainee(plan: Plan, results: Bundle, client: Client) {
    binding.progressView.visibility = View.VISIBLE
    // A name passed back in the results wins; otherwise one is built from the plan and client
    // names.
    val planName = results.getString("new_plan_name_key") ?: prepareTraineePlanName(plan.name, client.name)
    val newPlanId = viewModel.copyPlan(plan.id, planName, client.id)
    viewModel.updatePlan(plan.id)
    binding.progressView.visibility = View.GONE
    // If the copy returns no id, the function ends here without navigating or setting the flag.
    findNavController().navigate(
        ClientEditFragmentDirections.actionClientEditFragmentToPlanFragment(
            newPlanId ?: return,
            "my_plans"
        )
    )
    PlanFragment.setFromClientPage(true)
}
