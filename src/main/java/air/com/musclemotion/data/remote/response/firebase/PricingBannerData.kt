/*
 * Maps a Firebase banner record. Property names, including the snake_case ones, must match the
 * stored keys, and the defaults allow no-argument construction.
 */
package air.com.musclemotion.data.remote.response.firebase

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class PricingBannerData(
    val active: Int = 0,
    val attemptsCount: Int = 0,
    val hours_interval: Int = 0,
    val banner_text: String = "",
    val button_text: String = ""

)
