/*
 * Pairs a trainee identifier with a start date, both kept as plain strings.
 */
package air.com.musclemotion.domain.model.clients

data class ClientWithStartDateDomain(
    val traineeId: String,
    val startDate: String
)
