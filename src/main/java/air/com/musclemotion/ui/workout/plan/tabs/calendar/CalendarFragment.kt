/*
 * Displays the workout plan's calendar inside a parent fragment and passes the parent's day
 * actions on for the selected day. The fragment shares PlanSharedViewModel with its parent. It
 * collects plan to feed workouts and a day-click handler into the calendar view. It collects event
 * to clear or set the selection, or to answer a request for the selected day by sending a
 * day-specific event back through the same view model. A touch listener on the calendar's
 * RecyclerView keeps the parent from taking horizontal drags until the calendar can scroll no
 * further toward its end.
 */
package air.com.musclemotion.ui.workout.plan.tabs.calendar

import air.com.musclemotion.databinding.FragmentCalendarBinding
import air.com.musclemotion.ui.custom.plan_edit_action.ActionButtonEvent
import air.com.musclemotion.ui.workout.plan.PlanEvent
import air.com.musclemotion.ui.workout.plan.PlanSharedViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment() {

    /**
     * Assigned in onCreateView and read by both collectors and the touch listener, which all run
     * only after the view exists.
     */
    private lateinit var binding: FragmentCalendarBinding
    /**
     * Scoped to the parent fragment, so this fragment and its parent read and send on the same
     * plan and event streams; an instance scoped to this fragment would not receive the parent's
     * events.
     */
    private val viewModel: PlanSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors run in the view lifecycle's scope, so they stop when the view is
        // destroyed and start again with the next view.
        configCalendar()
        configEventListener()
    }

    private fun configCalendar() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.plan.collect {
                // A null plan leaves the calendar and its listeners as they were.
                it?.let {
                    // Re-attached on every non-null plan emission, because the listener removes
                    // itself once the calendar reaches its end. Removed first so it is held once.
                    binding.calendarView.getRecyclerViewInstance()
                        .removeOnItemTouchListener(itemsScrollInterceptorListener)
                    binding.calendarView.getRecyclerViewInstance()
                        .addOnItemTouchListener(itemsScrollInterceptorListener)
                    binding.calendarView.setWorkouts(it.calendar)
                    // The parent fragment must implement CalendarFragmentCallback, or this cast
                    // throws when the first non-null plan arrives.
                    binding.calendarView.setCalendarViewClickListener(
                        (requireParentFragment() as CalendarFragmentCallback)::onDayClicked
                    )
                }
            }
        }
    }

    /**
     * One instance per fragment, so the remove and add calls in configCalendar act on the same
     * object.
     */
    private val itemsScrollInterceptorListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val action = e.action
            val recyclerViewInstance = binding.calendarView.getRecyclerViewInstance()
            // A positive direction asks whether the calendar can still scroll toward its end.
            // While it can, the parent is told not to take horizontal drags. Returning false in
            // both cases leaves the touch to the calendar.
            return if (recyclerViewInstance.canScrollHorizontally(2)) {
                if (action == MotionEvent.ACTION_MOVE)
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                false
            } else {
                // At the end of the calendar the parent may intercept drags again. The listener
                // then detaches itself until the next plan emission re-attaches it.
                if (action == MotionEvent.ACTION_MOVE)
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                recyclerViewInstance.removeOnItemTouchListener(this)
                false
            }
        }

        // onInterceptTouchEvent always returns false, so this listener never claims a gesture and
        // these handlers can stay empty.
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    /**
     * Reacts to plan events: calendar selection changes and actions on the selected day
     */
    private fun configEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect {
                when (it) {
                    is PlanEvent.ClearSelection -> binding.calendarView.clearSelection()
                    is PlanEvent.SelectFirstWorkoutCalendarDay -> {
                        binding.calendarView.firstLoadWorkoutDayPick(it.day, it.workoutIds)
                    }
                    is PlanEvent.RequireCalendarSelectedDay -> {
                        // The selection is read when the request arrives, so the event sent back
                        // carries the calendar's current day.
                        val selectedDay = binding.calendarView.getSelectedDay()
                        // Any action other than the five handled here sends nothing.
                        when (it.actionEvent) {
                            ActionButtonEvent.Delete -> {
                                viewModel.sendEvent(PlanEvent.DeleteWorkoutsByDay(selectedDay))
                            }
                            ActionButtonEvent.Copy -> {
                                viewModel.sendEvent(PlanEvent.CopySelectedDayWorkouts(selectedDay))
                            }
                            ActionButtonEvent.Paste -> {
                                viewModel.sendEvent(
                                    PlanEvent.PasteWorkoutsToSelectedDay(selectedDay)
                                )
                            }
                            ActionButtonEvent.Edit -> {
                                viewModel.sendEvent(PlanEvent.EditSelectedDayWorkouts(selectedDay))
                            }
                            ActionButtonEvent.Create -> {
                                viewModel.sendEvent(PlanEvent.CreateWorkoutAtSelectedDay(selectedDay))
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Implemented by the parent fragment, which receives the tapped day together with its workout
     * ids.
     */
    interface CalendarFragmentCallback {
        fun onDayClicked(day: Int, workoutIds: List<String>)
    }
}
