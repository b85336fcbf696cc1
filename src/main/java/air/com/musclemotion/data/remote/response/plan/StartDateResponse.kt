/*
 * Pairs an id with a start date kept as raw text.
 */
package air.com.musclemotion.data.remote.response.plan

data class StartDateResponse(val id: String, val date: String)
