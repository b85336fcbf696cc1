/*
 * Specialises the start-day screen for assigning clients to a plan, using TraineeStartDate items,
 * the StartDayCalendarClientsToPLanFragment calendar and ChooseStartingDayClientsToPlanPresenter.
 * When the presenter asks for confirmation, the items are kept in itemsRecreate and
 * AssignClientsToPlanDialog is shown. Its callback sends the listener's plan id to
 * presenter.assignConfirmed, and notifyPlansChangedAndCloseScreen closes the screen through the
 * listener.
 */
package air.com.musclemotion.view.fragments.workout.sharing

import air.com.musclemotion.entities.TraineeStartDate
import air.com.musclemotion.interfaces.presenter.IBasePA
import air.com.musclemotion.interfaces.presenter.IChooseStartingDayClientsToPlanPA
import air.com.musclemotion.interfaces.view.IAssignClientsToPlanVA
import air.com.musclemotion.interfaces.view.IBaseAssignVA
import air.com.musclemotion.interfaces.view.IChooseStartingDayAssignClientsToPlanVA
import air.com.musclemotion.interfaces.view.IStartDayCalendarVA
import air.com.musclemotion.presenter.ChooseStartingDayClientsToPlanPresenter
import air.com.musclemotion.view.adapters.sharing.BaseStartDayAdapter
import air.com.musclemotion.view.adapters.sharing.ClientsStartDayAdapter
import air.com.musclemotion.view.dialogs.AssignClientsToPlanDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

class ChooseStartingDayAssignClientsToPlanFragment :
        BaseChooseStartingDayFragment<IChooseStartingDayClientsToPlanPA.VA?, IAssignClientsToPlanVA,
                TraineeStartDate>(), IChooseStartingDayAssignClientsToPlanVA {

    /**
     * Being in the companion, this list is shared by every instance and outlives any single
     * fragment, unlike an instance field.
     */
    companion object {
        // Items used to re-initialise the confirmation dialog after recreation
        var itemsRecreate: List<TraineeStartDate> = ArrayList()
    }

    override fun getTagName(): String {
        return ChooseStartingDayAssignClientsToPlanFragment::class.java.simpleName
    }

    override fun createPresenter(): IChooseStartingDayClientsToPlanPA.VA {
        return ChooseStartingDayClientsToPlanPresenter(this)
    }

    /**
     * The base class uses this one tag both to add the calendar and to find it again.
     */
    override fun getBottomSheetFragmentTagName(): String {
        return StartDayCalendarClientsToPLanFragment::class.java.simpleName
    }

    override fun getBottomSheetFragment(): Fragment {
        return StartDayCalendarClientsToPLanFragment()
    }

    override fun initAdapter(): BaseStartDayAdapter<TraineeStartDate, *> {
        return ClientsStartDayAdapter(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null saved state means the fragment was recreated, so an existing dialog gets the
        // stored items and the callback attached again; when get yields null nothing happens.
        if (savedInstanceState != null) {
            AssignClientsToPlanDialog.get(this)?.init(itemsRecreate) { confirmed ->
                handleAssignClientsClick(confirmed)
            }
        }
    }

    override fun showAssignConfirmationDialog(items: List<TraineeStartDate>) {
        // Stored before showing so that a later recreation can hand the same items to the restored
        // dialog.
        itemsRecreate = items
        AssignClientsToPlanDialog.show(this, items) { confirmed ->
            handleAssignClientsClick(confirmed)
        }
    }

    private fun handleAssignClientsClick(confirmed: Boolean?) {
        presenter?.assignConfirmed(
            (listener as IAssignClientsToPlanVA?)?.planId)
    }

    override fun onStartDateClicked(fragment: IStartDayCalendarVA, item: TraineeStartDate) {
        // Only the trainee's id and start date go to the calendar.
        fragment.onStartDateClicked(item.getId(), item.getStartDate())
    }

    override fun notifyPlansChangedAndCloseScreen() {
        (listener as IBaseAssignVA?)?.closeScreenWithSuccess()
    }

}
