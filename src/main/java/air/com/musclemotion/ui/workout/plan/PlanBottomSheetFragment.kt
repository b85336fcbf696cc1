/*
 * Hosts three bottom sheets on the plan screen (an empty-day sheet, a workout sheet listing
 * workouts with their exercises, and a short-lived copy-paste message sheet) and switches the
 * screen's action button, FAB, clients container and empty view by whether the empty-day or
 * workout sheet is on screen. onViewCreated builds each sheet's BottomSheetBehavior and starts it
 * hidden; after that, subclasses drive the sheets through the show, hide and
 * prepareAndShowWorkoutBottomSheet methods. Workouts come from the view model and are flattened
 * into adapter items. Tapping an exercise turns those items into a slider list that starts at the
 * tapped exercise, then navigates to the slider screen.
 */
package air.com.musclemotion.ui.workout.plan

import air.com.musclemotion.databinding.FragmentPlanBinding
import air.com.musclemotion.ui.exercises.exercise_details.workout_exercise_slider.model.WorkoutExerciseSliderData
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutsBottomSheetAdapter
import air.com.musclemotion.utils.getExercisesCountMessage
import air.com.musclemotion.utils.getWeekAndDayName
import air.com.musclemotion.utils.prepareAdapterItemsFromWorkout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class PlanBottomSheetFragment : Fragment() {

    /**
     * Assigned in onCreateView; every config, callback and show or hide method reads it, so none
     * may run before the view is created.
     */
    lateinit var binding: FragmentPlanBinding
    private lateinit var emptyBottomSheetBehaviour: BottomSheetBehavior<LinearLayout>
    private lateinit var workoutBottomSheetBehaviour: BottomSheetBehavior<RelativeLayout>
    private lateinit var copyPasteBottomSheetBehaviour: BottomSheetBehavior<LinearLayout>
    lateinit var workoutsBottomSheetAdapter: WorkoutsBottomSheetAdapter

    val viewModel by viewModels<PlanSharedViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three configs must finish before any sheet callback can run, because
        // bottomSheetStateChanged reads both the empty-day and the workout behaviour fields.
        configEmptyDayBottomSheet()
        configWorkoutBottomSheet()
        configCopyPasteBottomSheet()
    }

    private fun configCopyPasteBottomSheet() = with(binding.copyPasteBottomSheet) {
        copyPasteBottomSheetBehaviour = BottomSheetBehavior.from(copyPastBottomSheet)
        hideCopyPasteSheet()
        // With skipCollapsed set, dragging this sheet down goes straight to hidden instead of
        // stopping at collapsed.
        copyPasteBottomSheetBehaviour.skipCollapsed = true
        // Shares the empty-day callback, so moving this sheet also reruns bottomSheetStateChanged,
        // even though that method checks only the empty-day and workout sheets.
        copyPasteBottomSheetBehaviour.addBottomSheetCallback(emptyBottomSheetCallback)

        dismissBtn.setOnClickListener {
            hideCopyPasteSheet()
        }
    }

    private fun configEmptyDayBottomSheet() = with(binding.emptyDayBottomSheet) {
        emptyBottomSheetBehaviour = BottomSheetBehavior.from(emptyDayBottomSheet)
        hideEmptyDaySheet()
        emptyBottomSheetBehaviour.addBottomSheetCallback(emptyBottomSheetCallback)
        emptyBottomSheetBehaviour.skipCollapsed = true

        closeView.setOnClickListener {
            hideEmptyDaySheet()
        }
    }

    /**
     * A sheet counts as shown in any state but hidden, including collapsed, dragging and settling.
     * The empty view is made visible only when the plan's calendar is non-null and empty;
     * otherwise it keeps whatever visibility it already had.
     */
    fun bottomSheetStateChanged() = with(binding) {
        if (emptyBottomSheetBehaviour.state != BottomSheetBehavior.STATE_HIDDEN || workoutBottomSheetBehaviour.state != BottomSheetBehavior.STATE_HIDDEN) {
            actionButton.visibility = View.VISIBLE
            fab.visibility = View.GONE
            clientsContainer.visibility = View.GONE
            emptyViewEditPlan.visibility = View.GONE
        } else {
            actionButton.visibility = View.GONE
            fab.visibility = View.VISIBLE
            clientsContainer.visibility = View.VISIBLE

            if (viewModel.plan.value?.calendar?.isEmpty() == true) {
                binding.emptyViewEditPlan.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Serves both the empty-day sheet and the copy-paste sheet; it ignores the new state and
     * simply recomputes the surrounding controls.
     */
    private val emptyBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            bottomSheetStateChanged()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    private fun configWorkoutBottomSheet() = with(binding.workoutBottomSheet) {
        workoutBottomSheetBehaviour = BottomSheetBehavior.from(workoutsBottomSheet)
        hideWorkoutSheet()
        // The adapter's click callback gets a third argument, which is ignored; only the exercise
        // id and workout item id decide where the slider starts.
        workoutsBottomSheetAdapter = WorkoutsBottomSheetAdapter(
            onExerciseClick = { exerciseId: String, workoutItemId: String, _ ->
                val exercisesData = prepareDataForExerciseDetailsScreens(exerciseId, workoutItemId)
                val action =
                    PlanFragmentDirections.actionPlanFragmentToWorkoutExerciseSliderFragment(
                        exercisesData.toTypedArray(),
                        workoutItemId
                    )
                findNavController().navigate(action)
            })
        workoutBottomSheetBehaviour.addBottomSheetCallback(workoutsBottomSheetCallback)
        recyclerView.adapter = workoutsBottomSheetAdapter
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Closing hides both sheets and clears the selection in the view model, so the plan view
        // does not keep a highlighted day.
        workoutsBottomSheetCloseView.setOnClickListener {
            hideEmptyDaySheet()
            hideWorkoutSheet()
            viewModel.sendEvent(PlanEvent.ClearSelection)
        }

        // Collapsed goes to expanded; any other state, including dragging or settling, goes to
        // collapsed.
        arrowBtn.setOnClickListener {
            if (workoutBottomSheetBehaviour.state == BottomSheetBehavior.STATE_COLLAPSED) {
                workoutBottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                workoutBottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    private val workoutsBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // When expanded, the action button is hidden directly and bottomSheetStateChanged is
        // skipped. Every other state shows the close view again and recomputes the screen
        // controls.
        override fun onStateChanged(bottomSheet: View, newState: Int) = with(binding.workoutBottomSheet) {
            // onSlide ignores negative offsets, so without this reset the arrow would keep its
            // last angle after the sheet hides.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                arrowBtn.rotation = 0f
            }
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    workoutsBottomSheetCloseView.visibility = View.GONE
                    binding.actionButton.visibility = View.GONE
                }
                else -> {
                    workoutsBottomSheetCloseView.visibility = View.VISIBLE
                    bottomSheetStateChanged()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Negative offsets fall between hidden and collapsed; 0 to 1 runs from collapsed to
            // expanded. The angle is 540 times the offset, capped at 180, so an offset of 0.2
            // gives 108 degrees and any offset from one third up gives 180.
            if (slideOffset >= 0) {
                binding.workoutBottomSheet.arrowBtn.rotation = (180 * slideOffset * 3).coerceAtMost(180f)
            }
        }
    }

    /**
     * Each show and hide method sets the state only when it differs, so repeat calls do not set
     * the same state again.
     */
    fun showEmptyDaySheet() {
        if (emptyBottomSheetBehaviour.state != BottomSheetBehavior.STATE_EXPANDED) {
            emptyBottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun hideWorkoutSheet() {
        if (workoutBottomSheetBehaviour.state != BottomSheetBehavior.STATE_HIDDEN) {
            workoutBottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun hideCopyPasteSheet() {
        if (copyPasteBottomSheetBehaviour.state != BottomSheetBehavior.STATE_HIDDEN) {
            copyPasteBottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun hideEmptyDaySheet() {
        if (emptyBottomSheetBehaviour.state != BottomSheetBehavior.STATE_HIDDEN) {
            emptyBottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * The workout sheet opens collapsed; the user expands it with the arrow or by dragging.
     */
    fun showWorkoutSheet() {
        if (workoutBottomSheetBehaviour.state != BottomSheetBehavior.STATE_COLLAPSED) {
            workoutBottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun showCopyPasteSheet() {
        if (copyPasteBottomSheetBehaviour.state != BottomSheetBehavior.STATE_EXPANDED) {
            copyPasteBottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Runs in the view lifecycle scope, so it is cancelled if the view is destroyed. Each call
     * starts its own timer, so an earlier call's hide can close the sheet before a newer message
     * has shown for two seconds.
     */
    fun showCopyPasteBottomSheetWithText(text: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.copyPasteBottomSheet.copyPastMessageView.text = text

            showCopyPasteSheet()
            delay(2000)
            hideCopyPasteSheet()
        }
    }

    /**
     * Hides the empty-day sheet first, then uses only the first value the workouts flow emits, so
     * later updates do not refresh the sheet.
     */
    fun prepareAndShowWorkoutBottomSheet(workoutIds: List<String>, weekDay: Int? = null) {
        hideEmptyDaySheet()

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getWorkoutsByIds(workoutIds).first().also { workouts ->
                if (workouts.isEmpty()) {
                    // Without a weekDay, the empty-day message keeps the text from the last time
                    // it was set.
                    weekDay?.let {
                        binding.emptyDayBottomSheet.messageView.text = getWeekAndDayName(requireContext(), weekDay)
                    }
                    showEmptyDaySheet()
                } else {

                    val items = mutableListOf<WorkoutAdapterItem>()

                    // For workouts A and B the list becomes: header A, A's items, yellow line,
                    // header B, B's items; the separator goes only between workouts.
                    workouts.forEachIndexed { index, workout ->
                        if (index > 0) {
                            items.add(WorkoutAdapterItem.BottomSheetYellowLineItem)
                        }
                        items.add(
                            WorkoutAdapterItem.BottomSheetHeaderItem(
                                workout.name,
                                getExercisesCountMessage(requireContext(), workout.items),
                                workout.description
                            )
                        )
                        items.addAll(prepareAdapterItemsFromWorkout(requireContext(), workout))
                    }

                    // Replaces the adapter list; prepareDataForExerciseDetailsScreens later reads
                    // exactly this list when an exercise is tapped.
                    workoutsBottomSheetAdapter.setItemsList(items)
                    showWorkoutSheet()
                }
            }
        }
    }

    /**
     * Keeps adapter items of type 2 that hold an exercise workout item, drops those without an
     * exerciseId, and uses an empty name when the name is null. It returns the list from the
     * tapped exercise onward: for exercises A, B, C with B tapped it returns B, C. If nothing
     * matches, position is null and the whole list is returned.
     */
    private fun prepareDataForExerciseDetailsScreens(
        clickedExerciseIs: String,
        workoutItemId: String
    ): List<WorkoutExerciseSliderData> {
        // type 2: items that carry a workout entity
        val exercises = workoutsBottomSheetAdapter.items
            .filter { it.type == 2 }
            .filterIsInstance<WorkoutAdapterItem.EntityContainingItem>()
            .filter { it.workoutItem.type == "exercise" }
            .mapNotNull {
                it.workoutItem.exerciseId?.let { exerciseId ->
                    WorkoutExerciseSliderData(
                        it.workoutItem.id,
                        exerciseId,
                        it.workoutItem.generalExerciseId,
                        it.workoutItem.name ?: ""
                    )
                }
            }

        // Both ids must match, so the same exerciseId under a different workout item is not
        // chosen.
        val clickedExercise: WorkoutExerciseSliderData? = exercises.find {
            it.exerciseId == clickedExerciseIs && it.workoutItemId == workoutItemId
        }
        val position = clickedExercise?.let { exercises.indexOf(it) }

        return exercises.subList(
            if ((position ?: 0) > -1) position ?: 0 else 0,
            exercises.size
        )
    }


}
