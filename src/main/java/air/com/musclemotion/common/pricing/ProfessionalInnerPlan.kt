/*
 * Holds text for one professional plan; every field, including the client count, is a nullable
 * String defaulting to null.
 */
package air.com.musclemotion.common.pricing

data class ProfessionalInnerPlan(val clients_count : String? = null,
                                 val left_to_clients_count : String? = null,
                                 val right_to_clients_count : String? = null,
                                 val subtitle : String? = null,
                                 val title : String? = null)
