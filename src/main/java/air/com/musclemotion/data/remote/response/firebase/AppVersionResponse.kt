/*
 * Holds app version prompt data read from Firebase Realtime Database, ignoring any keys it lacks
 * fields for.
 */
package air.com.musclemotion.data.remote.response.firebase

import com.google.firebase.database.IgnoreExtraProperties

/**
 * Defaults on every field give Firebase the no-argument constructor it needs for deserialization.
 */
@IgnoreExtraProperties
data class AppVersionResponse(
    val active: Int = 0,
    val android_latest_build_number: Int = 0,
    val cancel_button_title: String = "",
    val continue_button_title: String = "",
    val message_header: String = "",
    val message_text: String = ""
)
