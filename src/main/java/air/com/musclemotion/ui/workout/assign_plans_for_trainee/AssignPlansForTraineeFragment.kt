/*
 * Lets the user give each selected plan a start date before assigning them, using a list of plans
 * and a bottom-sheet calendar. onCreateView asks the view model to load the plans named by the
 * navigation argument ids. onViewCreated then wires the toolbar, the event listener, the bottom
 * sheet and the list, and fills the list last. The view model holds the shared state: the focused
 * plan, the workouts toggle, the cached day-to-workouts map and the plans-with-dates list. Tapping
 * a row focuses that plan and opens the calendar, and OK writes the chosen day back to the view
 * model.
 */
package air.com.musclemotion.ui.workout.assign_plans_for_trainee

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.Logger
import air.com.musclemotion.databinding.FragmentAssignPlansToClientBinding
import air.com.musclemotion.ui.custom.workout_calendar_with_dates.WorkoutCalendarWithDatesView
import air.com.musclemotion.ui.workout.assign_plans_for_trainee.adapter.PlansStartDayAdapter
import air.com.musclemotion.ui.workout.assign_plans_for_trainee.dialog.AssignPlansForTraineeDialogFragment
import air.com.musclemotion.ui.workout.plan.all_assigned_clients.adapter.SpacesItemDecoration
import air.com.musclemotion.ui.workout.plan.model.CalendarItem
import air.com.musclemotion.utils.convertCalendarDateToStartDayFormat
import air.com.musclemotion.utils.convertStartDayToCalendarDateFormat
import air.com.musclemotion.utils.getStartDateFormat
import air.com.musclemotion.utils.preparePlansWithStartDates

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import java.text.ParseException
import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AssignPlansForTraineeFragment : Hilt_AssignPlansForTraineeFragment() {
    private lateinit var binding: FragmentAssignPlansToClientBinding
    private val viewModel by viewModels<AssignPlansForTraineeViewModel>()
    private val args by navArgs<AssignPlansForTraineeFragmentArgs>()
    private lateinit var calendarSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var plansStartDayAdapter: PlansStartDayAdapter

    @Inject
    lateinit var logger: Logger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, including when the fragment comes back from the back stack,
        // so the view model is handed the plan ids each time.
        viewModel.collectPlansToAssign(args.planIds.toList())
        binding = FragmentAssignPlansToClientBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        configView()
        configEventListener()
        configCalendarBottomSheet()
        configBottomSheetView()
        configRecyclerView()
        // Must come after configRecyclerView, because it submits to plansStartDayAdapter.
        preparePlansData()
    }

    /**
     * The cast throws ClassCastException if the host activity does not implement ToolbarCallback.
     */
    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
    }

    private fun configView() {
        binding.apply {
            assignClientsBtn.setOnClickListener {
                AssignPlansForTraineeDialogFragment().show(
                    childFragmentManager,
                    "assign_plans_to_trainee_dialog_fragment"
                )
            }
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            backBtn.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun configBottomSheetView() {
        binding.chooseStartingDateBottomSheet.cancelBtn.setOnClickListener {
            calendarSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Tapping a day rebuilds the workout overlay as if the focused plan started on that day,
        // so the user can preview the schedule before pressing OK.
        binding.chooseStartingDateBottomSheet.calendarView.setWorkoutCalendarAdapterListener(object :
            WorkoutCalendarWithDatesView.WorkoutCalendarListener {
            override fun onDayClicked(day: String?, workouts: List<String>?) {
                prepareWorkouts(day)
            }
        })
        binding.chooseStartingDateBottomSheet.apply {
            checkView.visibility = View.GONE
            selectAllCheckboxTitle.visibility = View.GONE
            okBtn.setOnClickListener {
                // With no selected day OK does nothing and the sheet stays open. Otherwise the
                // date is converted from calendar format to start-day format, passed to the view
                // model, and the list is resubmitted from the view model's copy.
                binding.chooseStartingDateBottomSheet.calendarView.getSelectedDay()?.let {
                    viewModel.updatePlanStartDate(
                        convertCalendarDateToStartDayFormat(
                            it, logger
                        )
                    )
                    plansStartDayAdapter.submitList(viewModel.selectedToAssignPlansWithDates)
                    calendarSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    private fun configCalendarBottomSheet() {
        calendarSheetBehavior =
            BottomSheetBehavior.from(binding.chooseStartingDateBottomSheet.container)
        // Skipping the collapsed state means the sheet only moves between hidden and expanded.
        calendarSheetBehavior.skipCollapsed = true
        calendarSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.chooseStartingDateBottomSheet.showWorkoutsBtn.setOnClickListener {
            // The toggle lives in the view model so prepareWorkouts can check it after the cached
            // map is rebuilt.
            viewModel.showWorkouts = !viewModel.showWorkouts
            configWorkoutsVisibilityChangeButton(viewModel.showWorkouts)
            if (viewModel.showWorkouts) {
                showWorkouts()
            } else {
                hideWorkouts()
            }
        }
    }

    private fun configWorkoutsVisibilityChangeButton(showWorkoutsState: Boolean) {
        val showWorkoutsBtn = binding.chooseStartingDateBottomSheet.showWorkoutsBtn
        showWorkoutsBtn.apply {
            // Toggle off shows the "show" label in yellow text on a transparent background; toggle
            // on shows the "hide" label on a yellow background.
            setText(if (!showWorkoutsState) R.string.show_workouts else R.string.hide_workouts)
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (!showWorkoutsState) R.color.workout_yellow else R.color.popup_background
                )
            )
            backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        if (!showWorkoutsState) R.color.transparent else R.color.workout_yellow
                    )
                )
        }
    }

    private fun configRecyclerView() {
        plansStartDayAdapter =
            PlansStartDayAdapter {
                calendarSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                prepareCalendarWorkouts(it.plan.id, it.startDate)
            }
        binding.recyclerView.apply {
            adapter = plansStartDayAdapter
            layoutManager = LinearLayoutManager(this@AssignPlansForTraineeFragment.context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                SpacesItemDecoration(this@AssignPlansForTraineeFragment.resources.getDimensionPixelSize(R.dimen.margin))
            )
            // With no item animator, resubmitting the list after a date change updates the rows
            // without change animations.
            itemAnimator = null
        }
    }

    private fun configEventListener() {
        // Collecting in the view lifecycle scope stops when the view is destroyed; AssignCompleted
        // closes the screen by popping the back stack.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect {
                when (it) {
                    is AssignPlansForTraineeEvent.AssignCompleted -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    private fun prepareCalendarWorkouts(planId: String, planStartDate: String) {
        // Each opening of the sheet starts with workouts hidden, whatever the toggle was for the
        // previous plan.
        viewModel.showWorkouts = false
        configWorkoutsVisibilityChangeButton(false) //workouts not showed by default
        // Must run before prepareWorkouts, which looks the plan up by focusedPlan.
        viewModel.setCurrentFocusedPlan(planId)
        val date = convertStartDayToCalendarDateFormat(planStartDate, logger)
        // A null converted date is passed as an empty string. A ParseException is only logged, and
        // prepareWorkouts still runs with the same date.
        try {
            binding.chooseStartingDateBottomSheet.calendarView.setSelectedDate(date ?: "")
        } catch (e: ParseException) {
            logger.e(
                "AssignPlansForTraineeFragment",
                e.toString()
            )
        }
        prepareWorkouts(date)
    }

    private fun prepareWorkouts(planStartDate: String?) {
        // The overlay and cache are cleared first, so an unknown plan or a null date leaves an
        // empty map. The overlay is only redrawn if the toggle is on.
        hideWorkouts()
        viewModel.setCachedCalendarWorkouts(hashMapOf())
        viewModel.plans.value.find { it.id == viewModel.focusedPlan }?.let { plan ->
            val map = prepareCalendarMap(planStartDate, plan.calendar)
            viewModel.setCachedCalendarWorkouts(HashMap(map))
        }
        if (viewModel.showWorkouts) {
            showWorkouts()
        }
    }

    /**
     * Places each calendar item on the absolute date start plus item.day days, formatted like the
     * start date. Items landing on the same date merge their workout ids in list order: with start
     * S, items (day 0, [a]), (day 2, [b]) and (day 2, [c]) give {S: [a], S+2: [b, c]}. A null
     * start date, or a null parse result, gives an empty map.
     */
    private fun prepareCalendarMap(
        planStartDate: String?,
        calendarItems: List<CalendarItem>
    ): Map<String, List<String>> {
        val map = hashMapOf<String, MutableList<String>>()
        planStartDate?.let {
            val dateFormat = getStartDateFormat()
            val parsedDate = dateFormat.parse(it)
            val calendar = Calendar.getInstance()
            parsedDate?.let { date ->
                calendarItems.forEach { item ->
                    calendar.time = date
                    calendar.add(Calendar.DATE, item.day)
                    val formatDate = dateFormat.format(calendar.time)
                    if (map[formatDate] == null) {
                        map[formatDate] = item.workoutIds.toMutableList()
                    } else {
                        map[formatDate]?.addAll(item.workoutIds)
                    }
                }
            }
        }
        // Copies each mutable list into a read-only list for the returned map.
        return map.mapValues { it.value.toList() }
    }

    private fun showWorkouts() {
        // Draws the cached map for the focused plan on the calendar.
        binding.chooseStartingDateBottomSheet.calendarView.setWorkouts(viewModel.cachedCalendarWorkouts)
    }

    private fun hideWorkouts() {
        // Clears the overlay without touching the cache, so it can be redrawn later.
        binding.chooseStartingDateBottomSheet.calendarView.setWorkouts(hashMapOf())
    }

    private fun preparePlansData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A non-empty list already in the view model, for example after the view is recreated,
            // is reused so the dates already picked are kept.
            val savedPlansWithDates = viewModel.selectedToAssignPlansWithDates
            if (!savedPlansWithDates.isNullOrEmpty()) {
                plansStartDayAdapter.submitList(savedPlansWithDates)
                return@launch
            }
            val planWithStartDates =
                preparePlansWithStartDates(viewModel.plans.first())
            viewModel.updateSelectedToAssignPlansWithDates(planWithStartDates)
            plansStartDayAdapter.submitList(planWithStartDates)
        }
    }
}
