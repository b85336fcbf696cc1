/*
 * Shows progress while copying a plan for the trainee and refreshing the source, then opens the
 * copy, flagged as reached from the client page.
 */
package air.com.musclemotion.ui.workout.edit_client

import air.com.musclemotion.ui.workout.plan.PlanFragment
import android.view.View
import androidx.navigation.fragment.findNavController

internal suspend fun ClientEditFragment.copyMmPlanAndOpen(
    planId: String,
    mmPlanId: String
) {
    binding.progressView.visibility = View.VISIBLE

    val newPlanId = viewModel.copyMMPlanToMyPlan(planId, mmPlanId, viewModel.traineeId)
    viewModel.updatePlan(planId)

    binding.progressView.visibility = View.GONE

    findNavController().navigate(
        ClientEditFragmentDirections.actionClientEditFragmentToPlanFragment(
            newPlanId ?: return,
            "my_plans",
        )
    )
    PlanFragment.setFromClientPage(true)
}
