package air.com.musclemotion.interfaces

/**
 * Only startDate is writable; id and title are fixed per item.
 */
interface IStartDayItem {

    val id: String
    val title: String
    var startDate: String
}
