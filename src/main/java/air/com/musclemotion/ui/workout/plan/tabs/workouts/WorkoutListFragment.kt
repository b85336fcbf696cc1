/*
 * Shows the plan's workouts as a vertical list in a tab, sharing a view model with the parent plan
 * fragment. The list is rebuilt from the plan's calendar whenever the plan changes. Tapping a
 * workout clears the selection and reports its id. Events from the shared model either clear the
 * selection or ask for the selected ids, which go back as a delete request.
 */
package air.com.musclemotion.ui.workout.plan.tabs.workouts

import air.com.musclemotion.databinding.FragmentPlanWorkoutTabBinding
import air.com.musclemotion.ui.workout.plan.PlanEvent
import air.com.musclemotion.ui.workout.plan.PlanSharedViewModel
import air.com.musclemotion.ui.workout.plan.tabs.workouts.adapter.PlanWorkoutsRecyclerViewAdapter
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
class WorkoutListFragment : Hilt_WorkoutListFragment() {

    private lateinit var binding: FragmentPlanWorkoutTabBinding

    // Shared with the parent plan fragment
    internal val viewModel: PlanSharedViewModel by viewModels({ requireParentFragment() })

    lateinit var adapter: PlanWorkoutsRecyclerViewAdapter

    private fun configEventListener() {
        // Collection is bound to the view lifecycle, so it stops with the view and restarts with a
        // new one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { event ->
                if (event is PlanEvent.ClearSelection) {
                    adapter.clearSelection()
                } else if (event is PlanEvent.RequireWorkoutListSelectedWorkoutId) {
                    // Replies to the parent's request through the same shared event channel.
                    val workoutIdList = adapter.getSelectedWorkout()
                    viewModel.sendEvent(PlanEvent.DeleteWorkoutsById(workoutIdList))
                }
            }
        }
    }

    private fun configRecyclerView() {
        adapter =
            PlanWorkoutsRecyclerViewAdapter { workoutId: String ->
                adapter.clearSelection()
                viewModel.sendEvent(PlanEvent.SelectWorkoutFromList(workoutId))
            }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.plan.collect { plan ->
                plan?.let {
                    // A null plan shows nothing new; otherwise each emitted preview list replaces
                    // the adapter's contents.
                    viewModel.getWorkoutsPreviewByDays(it.calendar).collect { workouts ->
                        adapter.submitList(workouts)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlanWorkoutTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the event listener can touch it.
        configRecyclerView()
        configEventListener()
    }
}
