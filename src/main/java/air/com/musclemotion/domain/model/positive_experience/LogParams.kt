/*
 * Both parameters have defaults, so either may be omitted when constructing it.
 */
package air.com.musclemotion.domain.model.positive_experience

data class LogParams(
    val bool: Boolean = false,
    val str: String = ""
)
