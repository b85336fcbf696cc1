/*
 * Shows a dialog that lists plan start dates to assign to one client, using the texts and flow of
 * BaseAssignDialog. The companion show creates the dialog, runs init with the trainee name, dates
 * and callback, and adds it to the child fragment manager under the class's simple name. get finds
 * it again by that tag. init stores the name in clientName, copies the dates into a backing list,
 * and refreshes any adapter already handed out.
 */
package air.com.musclemotion.view.dialogs

import air.com.musclemotion.R
import air.com.musclemotion.entities.PlanStartDate
import air.com.musclemotion.interfaces.ResultCallback
import air.com.musclemotion.view.adapters.sharing.AssignPlansToClientAdapter
import air.com.musclemotion.view.fragments.workout.sharing.ChooseStartingDayAssignPlansToClientFragment
import androidx.fragment.app.FragmentActivity

class AssignPlansToClientDialog : BaseAssignDialog() {
    /**
     * Filled in place by init and given to each adapter that adapter() builds.
     */
    private val mPlansStartDates = ArrayList<PlanStartDate>()
    private var adapter: AssignPlansToClientAdapter? = null

    fun init(traineeName: String?, planStartDates: List<PlanStartDate>?, callback: ResultCallback<Boolean>?) {
        clientName = traineeName
        mPlansStartDates.clear()
        mPlansStartDates.addAll(planStartDates ?: ArrayList())
        // Only set after adapter() has run; its mItems are then replaced and redrawn so the rows
        // follow the new dates.
        adapter?.let {
            it.mItems.clear()
            it.mItems.addAll(mPlansStartDates)
            it.notifyDataSetChanged()
        }
        super.init(R.string.assign_plans_to_client, R.string.choose_to_add_these_plans, R.string.great_assign, callback)
    }

    override fun adapter(activity: FragmentActivity): AssignPlansToClientAdapter {
        // Builds a new adapter on every call and keeps the latest one in adapter, which is the one
        // init refreshes.
        return AssignPlansToClientAdapter(activity, mPlansStartDates).also {
            adapter = it
        }
    }

    companion object {
        fun get(fragment: ChooseStartingDayAssignPlansToClientFragment): AssignPlansToClientDialog? {
            return fragment.childFragmentManager.findFragmentByTag(AssignPlansToClientDialog::class.java.simpleName) as? AssignPlansToClientDialog
        }

        fun show(fragment: ChooseStartingDayAssignPlansToClientFragment, traineeName: String?, planStartDates: List<PlanStartDate>?, callback: ResultCallback<Boolean>?) {
            AssignPlansToClientDialog().apply {
                init(traineeName, planStartDates, callback)
                show(fragment.childFragmentManager, AssignPlansToClientDialog::class.java.simpleName)
            }
        }
    }
}
