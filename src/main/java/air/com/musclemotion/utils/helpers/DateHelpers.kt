package air.com.musclemotion.utils.helpers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

private const val DAY_FORMAT = "yyyyMMdd"

/** Today as yyyyMMdd, the form the positive-experience launch dates are stored in. */
fun getCurrentDate(): String = SimpleDateFormat(DAY_FORMAT, Locale.getDefault()).format(Date())

/**
 * Whole days from [eventDate] (yyyyMMdd) to today: 3 for three days ago, negative for a future
 * date, -1 when the date can't be parsed.
 */
fun calculateDaysDifference(eventDate: String): Int {
    val format = SimpleDateFormat(DAY_FORMAT, Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        val today = format.parse(getCurrentDate())
        val event = format.parse(eventDate)
        if (today == null || event == null) -1
        else TimeUnit.MILLISECONDS.toDays(today.time - event.time).toInt()
    } catch (e: ParseException) {
        -1
    }
}

/** Whole hours from [time] (epoch millis) to now. */
fun calculateHoursDifference(time: Long): Long =
    TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - time)
