/*
 * Gson model for one failed plan: a server message plus the plan id, read from JSON key "id".
 */
package air.com.musclemotion.data.remote.response.clients

import com.google.gson.annotations.SerializedName

data class AddPlanErrorResponse(
    val message: String,
    @SerializedName("id")
    val planId: String
)
