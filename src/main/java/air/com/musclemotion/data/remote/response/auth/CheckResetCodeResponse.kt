/*
 * Gson reads the "reset_code_valid" JSON boolean into isResetCodeValid when parsing a reply.
 */
package air.com.musclemotion.data.remote.response.auth

import com.google.gson.annotations.SerializedName

data class CheckResetCodeResponse(
        @SerializedName("reset_code_valid")
        val isResetCodeValid: Boolean
)
