/*
 * Shows workouts in a vertical list inside a tab and connects it to a view model shared with the
 * parent fragment. onViewCreated first builds the adapter, then starts two collectors tied to the
 * view lifecycle. One feeds workout lists into the adapter. The other answers shared events by
 * clearing the selection or reporting the selected workout's plan id. Tapping a workout sends a
 * selection event back through the same view model.
 */
package air.com.musclemotion.ui.workout.edit_client.tabs.workouts_list

import air.com.musclemotion.databinding.FragmentPlansListBinding
import air.com.musclemotion.ui.workout.edit_client.ClientEditSharedViewModel
import air.com.musclemotion.ui.workout.edit_client.ClientEvent
import air.com.musclemotion.ui.workout.edit_client.tabs.workouts_list.adapter.WorkoutsListAdapter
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
class WorkoutsListTabFragment : Hilt_WorkoutsListTabFragment() {

    /**
     * The view model is scoped to the parent fragment, so this tab and any sibling fragment using
     * the same owner get one instance.
     */
    private val viewModel: ClientEditSharedViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Assigned in configRecyclerView; both collectors read it, so it must be set before they
     * start.
     */
    internal lateinit var workoutsAdapter: WorkoutsListAdapter
    private lateinit var binding: FragmentPlansListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlansListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the two listeners use workoutsAdapter, and calling them before this
        // line would throw on the uninitialized lateinit.
        configRecyclerView()
        configDataListener()
        configClientEventListener()
    }

    private fun configClientEventListener() {
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    is ClientEvent.ClearSelection -> {
                        workoutsAdapter.clearSelection()
                    }
                    is ClientEvent.RequireSelectedWorkoutsFromPlansAtWorkoutList -> {
                        val workout = workoutsAdapter.getSelectedWorkout()

                        // Nothing is sent when no workout is selected or its planId is null;
                        // return@let leaves the block before sendEvent runs.
                        workout?.let {
                            viewModel.sendEvent(
                                ClientEvent.SendSelectedDayWorkoutsPlans(listOf(workout.planId ?: return@let))
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun configDataListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.workouts.collect { data ->
                workoutsAdapter.submitList(data)
            }
        }
    }

    private fun configRecyclerView() {
        workoutsAdapter = WorkoutsListAdapter { workout ->
            viewModel.sendEvent(ClientEvent.SelectedWorkoutAtWorkoutsList(workout))
        }

        binding.recyclerView.apply {
            adapter = workoutsAdapter
            layoutManager = LinearLayoutManager(this@WorkoutsListTabFragment.context, RecyclerView.VERTICAL, false)
        }
    }
}
