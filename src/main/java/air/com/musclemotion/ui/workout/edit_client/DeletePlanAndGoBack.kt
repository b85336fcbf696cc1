/*
 * Removes the plan from the trainee through the view model, then pops this screen.
 */
package air.com.musclemotion.ui.workout.edit_client

import androidx.navigation.fragment.findNavController

private suspend fun ClientEditFragment.deletePlanAndGoBack(planId: String) {
    viewModel.deleteSelectedPlanFromTrainee(planId)
    findNavController().popBackStack()
}
