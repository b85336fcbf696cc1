/*
 * Holds three read-only nullable texts, filled by Firebase from child keys with the same names.
 */
package air.com.musclemotion.data.remote.response.firebase.raiting

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class HighRatingModel(
    val android_send_to_store_button: String? = null,
    val android_body_text: String? = null,
    val body_text_orange_part: String? = null

)
