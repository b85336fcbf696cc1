/*
 * Generic view contract for choosing a plan's starting day, typed by its start-day item, covering
 * item display, calendar results and assignment confirmation.
 */
package air.com.musclemotion.interfaces.view

import air.com.musclemotion.interfaces.IStartDayItem

interface IBaseChooseStartingDayVA<Item : IStartDayItem> : IBaseVA {
    fun displayItems(items: List<Item>)
    fun processCalendarResults(date: String, time: String, isDateChanged: Boolean)
    fun notifyPlansChangedAndCloseScreen()
    fun hideBottomSheet()
    fun showAssignConfirmationDialog(items: List<Item>)
}
