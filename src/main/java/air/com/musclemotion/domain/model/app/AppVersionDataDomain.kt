/*
 * Carries app version settings plus message and button texts as immutable values, keeping the
 * underscore field names.
 */
package air.com.musclemotion.domain.model.app

data class AppVersionDataDomain(
    val active: Int,
    val android_latest_build_number: Int,
    val cancel_button_title: String,
    val continue_button_title: String,
    val message_header: String,
    val message_text: String
)
