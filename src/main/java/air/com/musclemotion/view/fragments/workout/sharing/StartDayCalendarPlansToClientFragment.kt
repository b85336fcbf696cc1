/*
 * Start-day calendar screen for assigning plans to a client. It reuses the base calendar view,
 * then hides the check image and the select-all checkbox title after the base setup finishes.
 */
package air.com.musclemotion.view.fragments.workout.sharing

import air.com.musclemotion.R
import air.com.musclemotion.interfaces.view.IAssignPlansToClientVA

import android.os.Bundle
import android.view.View

class StartDayCalendarPlansToClientFragment : BaseStartDayCalendarFragment<IAssignPlansToClientVA>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkImage.visibility = View.GONE
        // The title is looked up by id in this fragment's own view.
        view.findViewById<View>(R.id.selectAllCheckboxTitle)!!.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
