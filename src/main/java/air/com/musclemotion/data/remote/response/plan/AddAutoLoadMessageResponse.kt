/*
 * Pairs a response message with the auto-load record returned alongside it.
 */
package air.com.musclemotion.data.remote.response.plan

data class AddAutoLoadMessageResponse(
    val message: String,
    val autoload: AutoLoadResponse
)
