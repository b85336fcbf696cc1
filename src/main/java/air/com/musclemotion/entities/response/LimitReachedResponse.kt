/*
 * Pairs an error text with an integer limit in an immutable data record.
 */
package air.com.musclemotion.entities.response

data class LimitReachedResponse(
    val error: String,
    val limit: Int
)
