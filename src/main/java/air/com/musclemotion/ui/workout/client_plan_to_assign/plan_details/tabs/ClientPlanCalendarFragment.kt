/*
 * Shows a client plan's workouts in a calendar view and forwards day taps to the parent fragment.
 * Plan data comes from a view model shared with the parent. Each non-null emission refreshes the
 * workouts, reattaches a touch listener and rebinds the click handler. The touch listener keeps
 * the parent from taking horizontal drags while the calendar list can still scroll forward.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.plan_details.tabs

import air.com.musclemotion.databinding.FragmentCalendarBinding
import air.com.musclemotion.ui.workout.client_plan_to_assign.ClientPlanSharedViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientPlanCalendarFragment : Hilt_ClientPlanCalendarFragment() {

    private lateinit var binding: FragmentCalendarBinding
    /**
     * Scoped to the parent fragment, so this tab reads the same plan state as the parent and any
     * sibling tab using that owner.
     */
    private val viewModel by viewModels<ClientPlanSharedViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configCalendar()
    }

    private fun configCalendar() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and the
        // binding is not used after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.plan.collect { plan ->
                if (plan != null) {
                    // Attached on each non-null plan, since the listener removes itself once
                    // scrolling reaches the end. Removed first so it is held once.
                    binding.calendarView.getRecyclerViewInstance().removeOnItemTouchListener(
                        itemsScrollInterceptorListener
                    )
                    binding.calendarView.getRecyclerViewInstance().addOnItemTouchListener(
                        itemsScrollInterceptorListener
                    )
                    // The parent must implement CalendarFragmentCallback, or the cast just below
                    // throws as soon as a non-null plan arrives.
                    binding.calendarView.setWorkouts(plan.calendar)
                    (requireParentFragment() as CalendarFragmentCallback).let { callback ->
                        binding.calendarView.setCalendarViewClickListener { day, workoutIds ->
                            callback.onDayClicked(day, workoutIds)
                        }
                    }
                }
            }
        }
    }

    // Keeps horizontal drags inside the calendar while it can still scroll, then detaches itself.
    private val itemsScrollInterceptorListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val action = e.action
            val recyclerView = binding.calendarView.getRecyclerViewInstance()

            return when {
                // A positive direction asks whether content remains to the right. While it does,
                // move events are claimed for the list, and returning false lets the RecyclerView
                // handle them normally.
                recyclerView.canScrollHorizontally(2) -> {
                    if (action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    false
                }
                else -> {
                    if (action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    // Once the end is reached the listener comes back only on the next non-null
                    // plan emission.
                    recyclerView.removeOnItemTouchListener(this)
                    false
                }
            }
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    /**
     * The parent implements this and receives the tapped day and the workout ids the calendar
     * reports for it.
     */
    interface CalendarFragmentCallback {
        fun onDayClicked(day: Int, workoutIds: List<String>)
    }
}
