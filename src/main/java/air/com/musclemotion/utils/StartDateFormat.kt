package air.com.musclemotion.utils

import java.text.SimpleDateFormat

/** The workout start-date format of getStartDateFormat() (MM.dd.yyyy); a new instance on each read. */
val startDateFormat: SimpleDateFormat
    get() = getStartDateFormat()
