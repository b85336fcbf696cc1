/*
 * Immutable value with two client counts and an optional paid status.
 */
package air.com.musclemotion.entities

data class ClientsCountsInfo(
    val currentCreatedClients: Int,
    val clientsByPlan: Int,
    val paidStatus: PaidStatus?,
)
