/*
 * Gson model pairing a server message with a full trainee profile.
 */
package air.com.musclemotion.data.remote.response.clients

data class TraineeWithMessageResponse(
    val message: String,
    val user: TraineeResponse
)
