/*
 * Shows a plan's workouts as a vertical list inside a parent fragment. Each non-null plan from the
 * shared view model has its calendar turned into a flow of workout previews, and every list that
 * flow emits is handed to the adapter. A tap clears the adapter's selection and passes the workout
 * id to the parent through the callback interface.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.plan_details.tabs

import air.com.musclemotion.databinding.FragmentPlanWorkoutTabBinding
import air.com.musclemotion.ui.workout.client_plan_to_assign.ClientPlanSharedViewModel
import air.com.musclemotion.ui.workout.client_plan_to_assign.plan_details.tabs.adapter.ClientSelectedWorkoutAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientPlanWorkoutListFragment : Hilt_ClientPlanWorkoutListFragment() {

    private lateinit var binding: FragmentPlanWorkoutTabBinding
    /**
     * Scoped to the parent fragment, so this tab reads the same view model instance as its parent.
     */
    private val viewModel: ClientPlanSharedViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var adapter: ClientSelectedWorkoutAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlanWorkoutTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configRecyclerView()
    }


    private fun configRecyclerView() {
        // The cast throws at click time if the parent fragment does not implement the callback.
        adapter = ClientSelectedWorkoutAdapter { workoutId ->
            adapter.clearSelection()
            (requireParentFragment() as ClientPlanWorkoutListFragmentCallback).onWorkoutClicked(workoutId)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.plan.collect { plan  ->
                plan ?: return@collect
                // Each emitted preview list replaces the adapter's current list.
                viewModel.getWorkoutsPreviewByDays(plan.calendar).collect { workoutList ->
                    adapter.submitList(workoutList)
                }
            }
        }
    }

    /**
     * The parent fragment must implement this to receive workout taps.
     */
    interface ClientPlanWorkoutListFragmentCallback {
        fun onWorkoutClicked(workoutId: String)
    }
}
