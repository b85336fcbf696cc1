/*
 * Holds five read-only nullable strings, including an email address and subject, filled from
 * identically named Firebase child keys.
 */
package air.com.musclemotion.data.remote.response.firebase.raiting

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class LowRatingModel(
    val body_text: String? = null,
    val body_text_orange_part: String? = null,
    val email_send_button: String? = null,
    val email_us_address: String? = null,
    val email_subject: String? = null

)
