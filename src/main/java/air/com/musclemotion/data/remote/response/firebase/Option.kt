/*
 * Maps one Firebase Realtime Database option record; the defaults on every field let Firebase
 * build it without arguments.
 */
package air.com.musclemotion.data.remote.response.firebase

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class Option(
    var plan_discount : Boolean = false,
    var id: String? = null,
    var screens : ArrayList<Screen?>? = null
)
