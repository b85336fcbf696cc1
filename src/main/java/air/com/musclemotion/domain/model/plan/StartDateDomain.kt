/*
 * Pairs an id with a start date kept as a plain string.
 */
package air.com.musclemotion.domain.model.plan

data class StartDateDomain(
    val id: String,
    val date: String
)
