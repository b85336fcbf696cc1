/*
 * Holds three optional text lines and a button label, all nullable.
 */
package air.com.musclemotion.common.pricing

data class ToggleProContact(
    val first_line: String? = null,
    val second_line: String? = null,
    val third_line: String? = null,
    val button: String? = null,
)
