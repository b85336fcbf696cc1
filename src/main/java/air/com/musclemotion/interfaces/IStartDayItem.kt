/*
 * Exposes an item's id, title and a string start date, of which only the start date has a setter.
 */
package air.com.musclemotion.interfaces

interface IStartDayItem {

    fun getId(): String
    fun getTitle(): String
    fun getStartDate(): String
    fun setStartDate(startDate: String)
}
