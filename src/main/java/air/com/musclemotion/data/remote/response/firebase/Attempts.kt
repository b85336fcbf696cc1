/*
 * Holds an attempt count and an hours interval read from Firebase, both zero by default.
 */
package air.com.musclemotion.data.remote.response.firebase

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class Attempts(
    var count: Int = 0,
    var hours_interval: Int = 0
)
