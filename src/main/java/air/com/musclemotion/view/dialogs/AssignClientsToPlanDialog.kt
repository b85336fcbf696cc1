/*
 * Shows a dialog that lists trainee start dates for assigning clients to a plan, using the texts
 * and flow of BaseAssignDialog. The companion show creates the dialog, fills it through init and
 * adds it to the fragment's child fragment manager under the class's simple name. get finds it
 * again by that same tag. init copies the dates into a backing list, and adapter builds one
 * adapter over that list and then keeps returning it.
 */
package air.com.musclemotion.view.dialogs

import air.com.musclemotion.R
import air.com.musclemotion.entities.TraineeStartDate
import air.com.musclemotion.interfaces.ResultCallback
import air.com.musclemotion.view.adapters.sharing.AssignClientsToPlanAdapter
import air.com.musclemotion.view.fragments.workout.sharing.ChooseStartingDayAssignClientsToPlanFragment
import androidx.fragment.app.FragmentActivity

class AssignClientsToPlanDialog : BaseAssignDialog() {
    /**
     * Filled in place by init, never replaced, and handed to the adapter when the adapter is first
     * built.
     */
    private val mTraineeStartDates = ArrayList<TraineeStartDate>()
    private var adapter: AssignClientsToPlanAdapter? = null

    fun init(traineeStartDates: List<TraineeStartDate>?, callback: ResultCallback<Boolean>?) {
        mTraineeStartDates.clear()
        mTraineeStartDates.addAll(traineeStartDates ?: ArrayList())
        // Only set once adapter() has run, so a later init also refills the adapter's own mItems
        // and redraws the rows.
        adapter?.let {
            it.mItems.clear()
            it.mItems.addAll(mTraineeStartDates)
            it.notifyDataSetChanged()
        }
        super.init(R.string.assign_clients_to_plan, R.string.assign_popup_message, R.string.lets_start, callback)
    }

    override fun adapter(activity: FragmentActivity): AssignClientsToPlanAdapter {
        // Built on the first call and cached, so later calls and init all work on the same
        // adapter.
        return adapter ?: AssignClientsToPlanAdapter(activity, mTraineeStartDates).also {
            adapter = it
        }
    }

    companion object {

        fun get(fragment: ChooseStartingDayAssignClientsToPlanFragment): AssignClientsToPlanDialog? {
            return fragment.childFragmentManager.findFragmentByTag(AssignClientsToPlanDialog::class.java.simpleName) as? AssignClientsToPlanDialog
        }

        fun show(fragment: ChooseStartingDayAssignClientsToPlanFragment, traineeStartDates: List<TraineeStartDate>?, callback: ResultCallback<Boolean>?) {
            AssignClientsToPlanDialog().apply {
                init(traineeStartDates, callback)
                show(fragment.childFragmentManager, AssignClientsToPlanDialog::class.java.simpleName)
            }
        }
    }
}
