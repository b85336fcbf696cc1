/*
 * Shows a client's workout schedule in a calendar view and links it to a view model shared with
 * the parent fragment, so events pass both ways. When the view is created, it sets up the
 * calendar's touch handling and day clicks, then starts two coroutines tied to the view lifecycle.
 * One redraws the calendar and the empty-state view on every schedule change. The other answers
 * events from the shared model. Day clicks that have workouts are sent out as events, and a
 * request event is answered with the plan ids of the selected day.
 */
package air.com.musclemotion.ui.workout.edit_client.tabs.workout_schedule

import air.com.musclemotion.databinding.FragmentWorkoutScheduleBinding
import air.com.musclemotion.ui.custom.workout_calendar_with_dates.WorkoutCalendarWithDatesView
import air.com.musclemotion.ui.workout.edit_client.ClientEditSharedViewModel
import air.com.musclemotion.ui.workout.edit_client.ClientEvent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import androidx.recyclerview.widget.RecyclerView

@AndroidEntryPoint
class WorkoutScheduleTabFragment : Hilt_WorkoutScheduleTabFragment() {
    lateinit var binding: FragmentWorkoutScheduleBinding

    /**
     * Scoped to the parent fragment, so the parent and its other tabs see the same instance and
     * the same event stream.
     */
    internal val viewModel: ClientEditSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWorkoutScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three steps use binding, which onCreateView has already set.
        configView()
        configDataListener()
        configClientEventListener()
    }

    private fun configClientEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    is ClientEvent.RequireSelectedWorkoutsFromPlansAtWorkoutSchedule -> {
                        // Nothing is sent if no day is selected or the day has no schedule entry.
                        // Workouts without a planId are dropped. For example, if the day holds ids
                        // a and b and both belong to plan p, the event carries just [p].
                        binding.calendarView.getSelectedDay()?.let { date ->
                            viewModel.scheduleWorkouts.value[date]?.let { ids ->
                                viewModel.workouts.value
                                    .filter { it.id in ids }
                                    .mapNotNull { it.planId }
                                    .let { plans ->
                                        viewModel.sendEvent(
                                            ClientEvent.SendSelectedDayWorkoutsPlans(
                                                planIds = plans.distinct()
                                            )
                                        )
                                    }
                            }
                        }
                    }
                    is ClientEvent.ClearSelection -> {
                        binding.calendarView.clearSelection()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun configDataListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scheduleWorkouts
                .collect { schedule ->
                    binding.calendarView.setWorkouts(schedule)

                    // An empty schedule shows the assign-first-plan view in place of the calendar
                    // content.
                    if (schedule.isNotEmpty()) {
                        binding.assignFirstPlan.visibility = View.GONE
                    } else {
                        binding.assignFirstPlan.visibility = View.VISIBLE
                    }
                }
        }
    }

    private fun configView() {
        binding.calendarView.getRecyclerViewInstance().addOnItemTouchListener(
            itemsScrollInterceptorListener
        )
        binding.calendarView.setWorkoutCalendarAdapterListener(object :
            WorkoutCalendarWithDatesView.WorkoutCalendarListener {
            // Forwarded only when both arguments are non-null and the workout list is non-empty,
            // so clicks on empty days send nothing.
            override fun onDayClicked(date: String?, workouts: List<String>?) {
                workouts?.let {
                    date?.let { day ->
                        if (workouts.isNotEmpty()) {
                            viewModel.sendEvent(ClientEvent.SelectedDayAtCalendar(day, it))
                        }
                    }
                }
            }
        })
    }

    /**
     * While the calendar list can still scroll forward, each move asks the parent not to
     * intercept, so the swipe stays in the calendar. At the end of the list, the parent may
     * intercept again and the listener removes itself. It is added only in configView, so it stays
     * off for this view. It always returns false, so touches still reach the items.
     */
    private val itemsScrollInterceptorListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val action = e.action
            var res = false
            val listener = this
            binding.calendarView.getRecyclerViewInstance().apply {
                if (canScrollHorizontally(View.FOCUS_FORWARD)) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    if (action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    removeOnItemTouchListener(listener)
                    res = false
                }
            }
            return res
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }
}
