/*
 * Holds a response's currency and categories, both as plain strings.
 */
package air.com.musclemotion.entities.response

data class SwitchChargeResponse(
    val currency: String,
    val categories: String
)
