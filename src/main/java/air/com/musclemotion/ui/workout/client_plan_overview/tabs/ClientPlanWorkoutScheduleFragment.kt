/*
 * Shows a client's scheduled workouts in a calendar, getting its data from the parent fragment's
 * shared view model and sending selected days back to it. When the view is created, configView
 * attaches a touch listener and a day-click listener to the calendar. configDataListener then
 * collects scheduleWorkouts while the view exists, passing each list to the calendar and hiding
 * the assign-first-plan prompt when the list is non-empty.
 */
package air.com.musclemotion.ui.workout.client_plan_overview.tabs

import air.com.musclemotion.databinding.FragmentWorkoutScheduleBinding
import air.com.musclemotion.ui.custom.workout_calendar_with_dates.WorkoutCalendarWithDatesView
import air.com.musclemotion.ui.workout.client_plan_overview.ClientPlanOverviewEvent
import air.com.musclemotion.ui.workout.client_plan_overview.ClientPlanOverviewSharedViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class ClientPlanWorkoutScheduleFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentWorkoutScheduleBinding

    /**
     * Scoped to the parent fragment, so sibling tabs share one instance; requireParentFragment
     * throws if this fragment is not hosted inside another fragment.
     */
    private val viewModel: ClientPlanOverviewSharedViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * While the calendar can still scroll right, move events stay with it and the parent
     * is kept from intercepting them; once it can't, the parent gets them back and this
     * listener detaches itself from the calendar.
     */
    private val itemsScrollInterceptorListener = object : RecyclerView.OnItemTouchListener {

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val action = e.action
            val calendarRecyclerView = binding.calendarView.getRecyclerViewInstance()
            var intercept = false
            // A positive direction asks whether the calendar can still scroll further right.
            if (!calendarRecyclerView.canScrollHorizontally(2)) {
                if (action == MotionEvent.ACTION_MOVE) {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                }
                // Once removed, the listener stays off until configView runs again on the next
                // view creation.
                calendarRecyclerView.removeOnItemTouchListener(this)
                intercept = false
            } else if (action == MotionEvent.ACTION_MOVE) {
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            // Always false, so this RecyclerView's onTouchEvent is never used and events still
            // reach the calendar's children.
            return intercept
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    private fun configDataListener() {
        // The view lifecycle scope cancels collection when the view is destroyed, so binding is
        // not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scheduleWorkouts.collect {
                binding.calendarView.setWorkouts(it)
                if (it.isNotEmpty()) {
                    binding.assignFirstPlan.visibility = View.GONE
                } else {
                    binding.assignFirstPlan.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun configView() {
        binding.calendarView.getRecyclerViewInstance().addOnItemTouchListener(itemsScrollInterceptorListener)
        binding.calendarView.setWorkoutCalendarAdapterListener(object :
            WorkoutCalendarWithDatesView.WorkoutCalendarListener {
            override fun onDayClicked(day: String?, workouts: List<String>?) {
                // A day without workouts sends no event.
                if (workouts == null || day == null || workouts.isEmpty()) return
                viewModel.sendEvent(ClientPlanOverviewEvent.SelectedDayAtCalendar(workouts))
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentWorkoutScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
        configDataListener()
    }

}
