/*
 * Gson body that assigns one trainee to one plan, sent with snake_case keys.
 */
package air.com.musclemotion.data.remote.response.clients

import com.google.gson.annotations.SerializedName

/**
 * The start date is sent as a string exactly as given; no format is checked here.
 */
data class AssignTraineeRequest(
    @SerializedName("trainee_id") val traineeId: String,
    @SerializedName("plan_id") val planId: String,
    @SerializedName("start_date") val startDate: String
)
