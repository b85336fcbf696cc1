/*
 * Drawer-based view contract for the workout plans screen, covering tooltips, plan creation and
 * editing, client creation, alert dialogs for guests and new plans, and refreshing the clients tab
 * and the FAB.
 */
package air.com.musclemotion.interfaces.view

interface IWorkoutPlansVA : IDrawerBaseVA {
    fun launchTooltips()
    fun launchCreateNewPlanScreen()
    fun showCreatePlansGuestAlertDialog()
    fun showCreateNewPlanAlertDialog()
    fun launchEditPlanScreen(planId: String, isMyPlan: Boolean, isLockedByUser: Boolean)
    fun launchAddNewClientScreen()
    fun showCreateClientAlertDialog()
    fun refreshMyClientsTab()
    fun makeFabVisible()
}
