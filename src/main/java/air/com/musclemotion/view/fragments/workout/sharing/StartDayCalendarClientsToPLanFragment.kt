/*
 * Start-day calendar screen for assigning clients to a plan: after the base setup runs, it asks
 * the presenter to load workouts for the plan id supplied by the host listener.
 */
package air.com.musclemotion.view.fragments.workout.sharing

import air.com.musclemotion.interfaces.presenter.IStartDayCalendarPA
import air.com.musclemotion.interfaces.view.IAssignClientsToPlanVA

import android.os.Bundle
import android.view.View

class StartDayCalendarClientsToPLanFragment : BaseStartDayCalendarFragment<IAssignClientsToPlanVA>() {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (presenter as? IStartDayCalendarPA.VA)?.loadWorkouts((listener as IAssignClientsToPlanVA).planId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
