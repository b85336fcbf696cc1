/*
 * Shows the workouts picked for a client as one scrolling list, built from the workout ids passed
 * as navigation arguments. When the view is created, the activity's toolbar is hidden, the list is
 * filled once from the view model, and the screen's own toolbar back arrow pops the back stack.
 * Tapping an exercise row opens its details screen, carrying the exercise id and the workout item
 * id.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.client_selected_workout

import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentClientSelectedWorkoutBinding
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutsBottomSheetAdapter
import air.com.musclemotion.utils.getExercisesCountMessage
import air.com.musclemotion.utils.prepareAdapterItemsFromWorkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientSelectedWorkoutFragment : Hilt_ClientSelectedWorkoutFragment() {

    private val viewModel: ClientSelectedWorkoutViewModel by viewModels()
    private lateinit var binding: FragmentClientSelectedWorkoutBinding
    private val args by navArgs<ClientSelectedWorkoutFragmentArgs>()

    private lateinit var workoutsBottomSheetAdapter: WorkoutsBottomSheetAdapter

    private fun configRecyclerView() {
        workoutsBottomSheetAdapter = WorkoutsBottomSheetAdapter { exerciseId, workoutItemId, workoutItem ->
            findNavController().navigate(
                ClientSelectedWorkoutFragmentDirections.actionClientSelectedWorkoutFragmentToExerciseDetailsFragment(
                    exerciseId
                ).setWorkoutItemId(workoutItemId)
            )
        }
        binding.recyclerView.adapter = workoutsBottomSheetAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Runs on the view's lifecycle scope, so the work is cancelled when the view is destroyed
        // and the later calls to requireContext and the adapter happen only while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            val workoutsAdapterItems = viewModel.getWorkoutsByIds(args.workoutIds.toList()).map { workoutsList ->
                val itemsForAdapter = mutableListOf<WorkoutAdapterItem>()
                // For workouts A and B the list becomes: header A, A's rows, yellow line, header
                // B, B's rows.
                workoutsList.forEachIndexed { index, workout ->
                    // Separator line between consecutive workouts
                    if (index > 0) {
                        itemsForAdapter.add(WorkoutAdapterItem.BottomSheetYellowLineItem)
                    }
                    itemsForAdapter.add(
                        WorkoutAdapterItem.BottomSheetHeaderItem(
                            workout.name,
                            getExercisesCountMessage(requireContext(), workout.items),
                            workout.description
                        )
                    )
                    itemsForAdapter.addAll(prepareAdapterItemsFromWorkout(requireContext(), workout))
                }

                itemsForAdapter
            }.first()

            workoutsBottomSheetAdapter.setItemsList(workoutsAdapterItems)
        }
    }

    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClientSelectedWorkoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        // This must run after onCreateView, because it reads the binding that onCreateView sets.
        configRecyclerView()

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }
}
