/*
 * Lets the user pick a starting date for each client selected for a workout plan. Trainees are
 * loaded once from a view model shared with the parent fragment, given start dates by
 * prepareTraineesWithStartDates, and listed. Tapping a row opens a bottom-sheet calendar set to
 * that client's start date. Picking a day rebuilds the map of dates to plan workouts and caches it
 * in the view model, but the calendar draws it only while the show-workouts toggle is on. OK sends
 * the chosen day back to the view model and refreshes the list.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day

import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.databinding.FragmentChooseStartingDayAssignedClientsBinding
import air.com.musclemotion.ui.custom.workout_calendar_with_dates.WorkoutCalendarWithDatesView
import air.com.musclemotion.ui.workout.plan.all_assigned_clients.adapter.SpacesItemDecoration
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.AssignClientsToPlanSharedViewModel
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.dialog.AssignClientsToPlanDialogFragment
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day.adapter.ClientsStartDayAdapter
import air.com.musclemotion.ui.workout.plan.model.CalendarItem
import air.com.musclemotion.utils.convertCalendarDateToStartDayFormat
import air.com.musclemotion.utils.convertStartDayToCalendarDateFormat
import air.com.musclemotion.utils.getStartDateFormat
import air.com.musclemotion.utils.prepareTraineesWithStartDates

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import java.text.ParseException
import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseStartingDayFragment: Hilt_ChooseStartingDayFragment() {

    companion object {
        const val CHOOSE_STARTING_DAY_FRAGMENT = "choose_starting_day_fragment"
    }

    /**
     * Hilt injects this field; it is used for start-date conversion and for logging calendar parse
     * errors.
     */
    @Inject
    lateinit var logger: Logger

    private lateinit var binding: FragmentChooseStartingDayAssignedClientsBinding
    /**
     * Scoped to the parent fragment, so toggles, the selected trainees, the cached workout map and
     * the start dates are shared with it and kept between its steps.
     */
    private val viewModel: AssignClientsToPlanSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private lateinit var clientsStartDayAdapter: ClientsStartDayAdapter
    private lateinit var calendarSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChooseStartingDayAssignedClientsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet is configured first so it starts hidden and calendarSheetBehavior is set
        // before any row or button listener can read it.
        configCalendarBottomSheet()
        configView()
        configBottomSheetView()
        configRecyclerView()

        // Runs after configRecyclerView because the loaded list is submitted to
        // clientsStartDayAdapter, which must already exist.
        prepareTraineeData()
    }

    private fun configBottomSheetView() {
        binding.chooseStartingDateBottomSheet.apply {
            cancelBtn.setOnClickListener { onCancelBtnClicked(it) }
            calendarView.setWorkoutCalendarAdapterListener(object: WorkoutCalendarWithDatesView.WorkoutCalendarListener {
                override fun onDayClicked(day: String?, workouts: List<String>?) {
                    // A null day is passed on, and prepareCalendarMap turns it into an empty map,
                    // so no workouts are marked.
                    prepareWorkouts(day)
                }
            })
            // Only flips the shared forAllClients flag and its checkbox icon; nothing here uses
            // the flag to apply a date.
            checkView.setOnClickListener { onForAllClientsBtnClicked(it) }
            okBtn.setOnClickListener { onOkBtnClicked(it) }
        }
    }

    private fun onCancelBtnClicked(view: View) {
        calendarSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun onForAllClientsBtnClicked(view: View) {
        onForAllClientsClicked()
    }

    private fun onOkBtnClicked(view: View) {
        binding.chooseStartingDateBottomSheet.apply {
            // If no day is selected, nothing is saved and the sheet stays open.
            calendarView.getSelectedDay()?.let { date ->
                viewModel.updateTraineeStartDate(convertCalendarDateToStartDayFormat(date, logger))
                // The adapter is given the view model's list again so rows show the updated start
                // dates.
                clientsStartDayAdapter.submitList(viewModel.selectedToAssignClientsWithDates)
                calendarSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    private fun configCalendarBottomSheet() {
        calendarSheetBehavior = BottomSheetBehavior.from(binding.chooseStartingDateBottomSheet.container)
        // With skipCollapsed, dragging the expanded sheet down hides it instead of stopping at a
        // collapsed height.
        calendarSheetBehavior.skipCollapsed = true
        calendarSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        binding.chooseStartingDateBottomSheet.showWorkoutsBtn.setOnClickListener { onShowWorkoutsBtnClicked(it) }
    }

    private fun onShowWorkoutsBtnClicked(view: View) {
        // Toggling only redraws from cachedCalendarWorkouts; it never rebuilds the map.
        viewModel.showWorkouts = !viewModel.showWorkouts
        configWorkoutsVisibilityChangeButton(viewModel.showWorkouts)

        if (viewModel.showWorkouts) showWorkouts() else hideWorkouts()
    }

    /**
     * Sets the icon from the given state; the overload below reads viewModel.forAllClients
     * instead.
     */
    private fun configForAllClientsView(checked: Boolean) {
        binding.chooseStartingDateBottomSheet.checkView.setImageResource(
            if (checked) R.drawable.ic_workouts_box_checked else R.drawable.ic_workouts_box_unchecked
        )
    }

    private fun configForAllClientsView() {
        binding.chooseStartingDateBottomSheet.checkView.setImageResource(
            if (viewModel.forAllClients) R.drawable.ic_workouts_box_checked else R.drawable.ic_workouts_box_unchecked
        )
    }

    private fun configRecyclerView() {
        clientsStartDayAdapter = ClientsStartDayAdapter {
            // Each row tap opens the sheet and resets it for that row's trainee and start date.
            calendarSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            prepareCalendarWorkouts(it.trainee.id, it.startDate)
        }
        binding.recyclerView.apply {
            adapter = clientsStartDayAdapter
            layoutManager = LinearLayoutManager(this@ChooseStartingDayFragment.context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(SpacesItemDecoration(this@ChooseStartingDayFragment.resources.getDimensionPixelSize(R.dimen.margin)))
            // Without an item animator, resubmitting the list after a date change does not animate
            // the changed rows.
            itemAnimator = null
        }
    }

    private fun configView() {
        binding.backBtn.setOnClickListener { onBackBtnClicked(it) }
        binding.assignClientsBtn.setOnClickListener { onAssignClientsBtnClicked(it) }
    }

    private fun onBackBtnClicked(view: View) {
        parentFragmentManager.popBackStack()
    }

    private fun onAssignClientsBtnClicked(view: View) {
        val dialog = AssignClientsToPlanDialogFragment()
        dialog.show(childFragmentManager, "assign_clients_to_plan_dialog_fragment")
    }

    private fun configWorkoutsVisibilityChangeButton(showWorkoutsState: Boolean) {
        binding.chooseStartingDateBottomSheet.showWorkoutsBtn.apply {
            // The two states swap colours: when shown, the button has a yellow fill with
            // popup_background text; when hidden, a transparent fill with yellow text.
            setText(if (showWorkoutsState) R.string.hide_workouts else R.string.show_workouts)

            setTextColor(
                ContextCompat.getColor(requireContext(), if (showWorkoutsState) R.color.popup_background else R.color.workout_yellow)
            )

            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), if (showWorkoutsState) R.color.workout_yellow else R.color.transparent)
            )
        }
    }

    private fun hideWorkouts() {
        // An empty map removes every workout marker from the calendar.
        binding.chooseStartingDateBottomSheet.calendarView.setWorkouts(hashMapOf())
    }

    private fun onForAllClientsClicked() {
        viewModel.forAllClients = !viewModel.forAllClients
        configForAllClientsView(viewModel.forAllClients)
    }

    // Maps each calendar day offset from the plan start date to the workouts scheduled on it
    private fun prepareCalendarMap(planStartDate: String?, calendarItems: MutableList<CalendarItem>): HashMap<String, List<String>> {
        // Example: with items at day 0 and day 2, plus a second item at day 2, the start date D
        // gets the first item's ids and D+2 gets both day-2 lists joined. If the start date is
        // null or df.parse returns null, the map is empty.
        val map = HashMap<String, ArrayList<String>>()
        planStartDate?.let { startDate ->
            val df = getStartDateFormat()
            val newDateTime = df.parse(startDate)
            newDateTime?.let { date ->
                val calendar = Calendar.getInstance()
                for (calendarItem in calendarItems) {
                    // The calendar is reset to the start date on every pass, because add changes
                    // it in place and the offsets would otherwise add up.
                    calendar.time = date
                    calendar.add(Calendar.DAY_OF_MONTH, calendarItem.day)

                    val addedDate = df.format(calendar.time)

                    if (map.containsKey(addedDate) && map[addedDate] != null)
                        map[addedDate]?.addAll(calendarItem.workoutIds)
                    else
                        map[addedDate] = ArrayList(calendarItem.workoutIds)
                }
            }
        }

        // The mutable lists are copied into read-only List values to match the return type.
        return HashMap(map.mapValues { it.value.toList() })
    }

    private fun prepareCalendarWorkouts(traineeId: String, planStartDate: String) {
        viewModel.apply {
            // Each time a row opens the sheet, workouts start hidden and "for all clients" starts
            // unchecked, whatever was set for the last client.
            showWorkouts = false
            forAllClients = false
            setCurrentTraineeFocused(traineeId)
        }
        configForAllClientsView()
        configWorkoutsVisibilityChangeButton(viewModel.showWorkouts)
        // The adapter's start date is in the start-day format, and the calendar and the workout
        // map both take this converted value.
        val convertedPlanStartDate = convertStartDayToCalendarDateFormat(planStartDate, logger)

        try {
            binding.chooseStartingDateBottomSheet.calendarView.setSelectedDate(convertedPlanStartDate ?: "")
        } catch (exception: ParseException) {
            // A date the calendar cannot parse is only logged, and the workouts below are still
            // prepared.
            logger.e(this@ChooseStartingDayFragment.javaClass.simpleName, exception.toString())
        }

        prepareWorkouts(convertedPlanStartDate)
    }

    private fun prepareTraineeData() {
        // Launched in the view's lifecycle scope, so the load is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the first emission is used, so later changes to the trainees are not shown
            // here.
            viewModel.getTraineeByIds(viewModel.selectedTrainees).first().also {
                val preparedTrainees = prepareTraineesWithStartDates(it)
                viewModel.apply {
                    updateSelectedToAssignClientsWithDates(preparedTrainees)
                }
                clientsStartDayAdapter.submitList(preparedTrainees)
            }
        }
    }

    private fun prepareWorkouts(planStartDate: String?) {
        // Markers and the cache are cleared before the plan check, so when no plan is loaded no
        // workouts from an earlier date or client stay visible.
        hideWorkouts()
        viewModel.cachedCalendarWorkouts = HashMap()
        val plan = viewModel.plan.value ?: return
        val calendar = prepareCalendarMap(planStartDate, plan.calendar.toMutableList())
        viewModel.cachedCalendarWorkouts = calendar
        // The map is always cached, but it is drawn only if the toggle is on; otherwise
        // onShowWorkoutsBtnClicked shows it later.
        if (viewModel.showWorkouts) {
            showWorkouts()
        }
    }

    private fun showWorkouts() {
        binding.chooseStartingDateBottomSheet.calendarView.setWorkouts(viewModel.cachedCalendarWorkouts)
    }
}
