/*
 * Specialises the start-day screen for assigning plans to one client, using PlanStartDate items,
 * the StartDayCalendarPlansToClientFragment calendar and ChooseStartingDayPlansToClientPresenter.
 * The listener must implement IAssignPlansToClientVA: its clientName labels the confirmation
 * dialog, and its clientId goes to presenter.assignConfirmed once the dialog calls back. Items
 * shown in the dialog are kept in itemsRecreate, so a recreated fragment can attach to the
 * restored dialog again.
 */
package air.com.musclemotion.view.fragments.workout.sharing

import air.com.musclemotion.entities.PlanStartDate
import air.com.musclemotion.interfaces.presenter.IBasePA
import air.com.musclemotion.interfaces.presenter.IChooseStartingDayPlansToClientPA
import air.com.musclemotion.interfaces.view.IAssignPlansToClientVA
import air.com.musclemotion.interfaces.view.IBaseAssignVA
import air.com.musclemotion.interfaces.view.IChooseStartingDayAssignPlansToClientVA
import air.com.musclemotion.interfaces.view.IStartDayCalendarVA
import air.com.musclemotion.presenter.ChooseStartingDayPlansToClientPresenter
import air.com.musclemotion.view.adapters.sharing.BaseStartDayAdapter
import air.com.musclemotion.view.adapters.sharing.PlansStartDayAdapter
import air.com.musclemotion.view.dialogs.AssignPlansToClientDialog
import android.os.Bundle
import android.view.View

class ChooseStartingDayAssignPlansToClientFragment :
        BaseChooseStartingDayFragment<IChooseStartingDayPlansToClientPA.VA?, IAssignPlansToClientVA,
                PlanStartDate>(), IChooseStartingDayAssignPlansToClientVA {

    /**
     * Shared by all instances through the companion, so it survives recreation of the fragment.
     */
    companion object {
        // Items used to re-initialise the confirmation dialog after recreation
        var itemsRecreate: List<PlanStartDate> = ArrayList()
    }

    override fun getTagName() = ChooseStartingDayAssignPlansToClientFragment::class.java.simpleName

    override fun createPresenter(): IChooseStartingDayPlansToClientPA.VA {
        return ChooseStartingDayPlansToClientPresenter(this)
    }

    override fun getBottomSheetFragmentTagName(): String {
        // A fixed string is used here, and the base class reads it both when adding and when
        // looking up the calendar, so both sides always agree.
        return "StartDayCalendarPlansToClientFragment"
    }

    /**
     * The return type narrows Fragment to the concrete calendar class.
     */
    override fun getBottomSheetFragment(): StartDayCalendarPlansToClientFragment {
        return StartDayCalendarPlansToClientFragment()
    }

    override fun initAdapter(): BaseStartDayAdapter<PlanStartDate, *> {
        return PlansStartDayAdapter(requireActivity())
    }

    override fun onStartDateClicked(fragment: IStartDayCalendarVA, item: PlanStartDate) {
        // Unlike the clients screen, the plan itself is passed along with the id and start date.
        fragment.onStartDateClicked(item.plan, item.getId(), item.getStartDate())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            // The cast on listener has no safe call, so a listener that does not implement
            // IAssignPlansToClientVA throws here.
            AssignPlansToClientDialog.get(this)
                ?.init(((listener)as IAssignPlansToClientVA).clientName, itemsRecreate) { confirmed ->
                    handleAssignPlansClick(confirmed)
                }
        }
    }

    override fun showAssignConfirmationDialog(items: List<PlanStartDate>) {
        // Kept so that the onViewCreated path can give the restored dialog the same list.
        itemsRecreate = items
        AssignPlansToClientDialog.show(this, ((listener)as IAssignPlansToClientVA).clientName, items) { confirmed ->
            handleAssignPlansClick(confirmed)
        }
    }

    override fun notifyPlansChangedAndCloseScreen() {
        (listener as IBaseAssignVA?)?.closeScreenWithSuccess()
    }

    private fun handleAssignPlansClick(confirmed: Boolean?) {
        presenter?.assignConfirmed((listener as IAssignPlansToClientVA?)?.clientId)
    }

    override fun onResume() {
        super.onResume()
        // Re-create the presenter when the view or the presenter is missing
        if (view == null || presenter === null) {
            presenter?.onDestroy()
            ChooseStartingDayPlansToClientPresenter(this)
        }
    }
}
