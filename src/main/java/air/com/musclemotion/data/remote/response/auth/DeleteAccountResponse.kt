/*
 * Holds the single "message" string that Gson reads from a JSON reply.
 */
package air.com.musclemotion.data.remote.response.auth

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponse(
    @SerializedName("message")
    val message: String
)
