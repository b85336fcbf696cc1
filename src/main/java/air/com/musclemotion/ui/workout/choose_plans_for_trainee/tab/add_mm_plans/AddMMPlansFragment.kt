package air.com.musclemotion.ui.workout.choose_plans_for_trainee.tab.add_mm_plans

import air.com.musclemotion.ui.workout.choose_plans_for_trainee.tab.BaseAddPlanFragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddMMPlansFragment : BaseAddPlanFragment() {

    override fun configRecyclerView() {
        super.configRecyclerView()
        // Scoped to the view lifecycle, so collecting stops once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mmPlansList.collect { plans ->
                // Only offer plans the client does not have yet
                viewModel.client
                    .first { it != null }
                    ?.let { client ->
                        val list = plans.filterNot { it.id in client.plans }
                        // Waits until the client is loaded; a client change alone does not refresh
                        // this list.
                        addPlansAdapter.submitList(list)
                    }
            }
        }
    }

}
