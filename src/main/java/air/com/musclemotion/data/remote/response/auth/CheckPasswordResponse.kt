/*
 * Gson reads the "password_valid" JSON boolean into isPasswordValid when parsing a reply.
 */
package air.com.musclemotion.data.remote.response.auth

import com.google.gson.annotations.SerializedName

data class CheckPasswordResponse(
    @SerializedName("password_valid")
    val isPasswordValid: Boolean
)
