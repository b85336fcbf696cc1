/*
 * Shared presenter for screens that give each item a start day. setItemsAndDisplay stores the
 * items, unlocks the UI and shows them. Calendar results then rewrite start dates on those same
 * items, and assignClientsButtonClicked opens a confirmation dialog with them. Until
 * setItemsAndDisplay has run, both of these do nothing. Dates are kept in the MM/dd/yy display
 * format.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.common.Logger
import air.com.musclemotion.interfaces.IStartDayItem
import air.com.musclemotion.interfaces.model.IBaseChooseStartingDayMA
import air.com.musclemotion.interfaces.presenter.IBaseChooseStartingDayPA
import air.com.musclemotion.interfaces.view.IBaseChooseStartingDayVA
import air.com.musclemotion.utils.WorkoutUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

abstract class BaseChooseStartingDayPresenter<Item : IStartDayItem, VA : IBaseChooseStartingDayVA<Item>,
        MA : IBaseChooseStartingDayMA>(view: VA) :
        BasePresenter<VA, MA>(view), IBaseChooseStartingDayPA.MA, IBaseChooseStartingDayPA.VA {

    private var items: List<Item>? = null
    @JvmField
    var dateFormat = SimpleDateFormat(START_DAY_FORMAT, Locale.getDefault())

    /**
     * Parses the date with WorkoutUtils.getStartDateFormat and formats it again with dateFormat.
     * If the parse fails or gives null, the input string is returned unchanged.
     */
    private fun convertCalendarDateToStartDayFormat(planStartDate: String): String {
        try {
            val res: String
            val square = WorkoutUtils.getStartDateFormat().parse(planStartDate)
            val date = Calendar.getInstance()
            if (square != null) {
                date.time = square
                res = dateFormat.format(date.time)
                return res
            }
        } catch (e: ParseException) {
            Logger.e("BaseChooseStartingDayPresenter", "convertStartDayToCalendarDateFormat(String planStartDate)", e)
        }
        return planStartDate
    }

    override fun assignClientsButtonClicked() {
        items?.let { items ->
            view?.showAssignConfirmationDialog(items)
        }
    }

    fun getItems(): List<Item>? = items

    fun setItemsAndDisplay(items: List<Item>) {
        this.items = items
        view?.unlockUi()
        view?.displayItems(items)
    }

    override fun processCalendarResults(selectedDay: String, id: String, isAllItemsSelected: Boolean) {
        items?.let { items ->
            val startDate = convertCalendarDateToStartDayFormat(selectedDay)
            items.forEach { item ->
                if (isAllItemsSelected || (item.getId() == id)) {
                    item.setStartDate(startDate)
                }
            }
            view?.displayItems(items)
        }
    }

    override fun traineesAddedToPlan() {
        // The UI is unlocked before the view is told that plans changed and the screen should
        // close.
        view?.unlockUi()
        view?.notifyPlansChangedAndCloseScreen()
    }

    companion object Constants {
        const val START_DAY_FORMAT = "MM/dd/yy"
    }
}
