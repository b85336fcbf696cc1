/*
 * Maps a Firebase database record holding a flag, usage counters and an option id; the default
 * values give Firebase the no-argument constructor it needs.
 */
package air.com.musclemotion.data.remote.response.firebase

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class PositiveEvent(
    var active: Boolean = false,
    var days: Int = 0,
    var videos: Int = 0,
    var folders: Int = 0,
    var muscles: Int = 0,
    var launches: Int = 0,
    var iap_clicks: Int = 0,
    var clicks: Int = 0,
    var pricing_menu_watch: Int = 0,
    var option_id: String = ""
)
