/*
 * Maps a Firebase Realtime Database node onto nullable texts and one integer, matching child keys
 * to these snake_case property names.
 */
package air.com.musclemotion.data.remote.response.firebase.raiting

import com.google.firebase.database.IgnoreExtraProperties

/**
 * Unknown child keys are skipped instead of failing or warning during mapping.
 */
@IgnoreExtraProperties
data class GeneralRatingModel(
    var dont_ask_again_button: String? = null,
    var header: String? = null,
    var not_now_button: String? = null,
    var not_now_hours_interval: Int? = null,
    var sub_header: String? = null,
    var sub_header_orange_part: String? = null
)
