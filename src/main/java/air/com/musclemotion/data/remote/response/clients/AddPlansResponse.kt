/*
 * Gson model of a plan-adding reply, splitting it into created plans (JSON "success") and per-plan
 * failures (JSON "errors").
 */
package air.com.musclemotion.data.remote.response.clients

import air.com.musclemotion.data.remote.response.plan.PlanResponse
import com.google.gson.annotations.SerializedName

data class AddPlansResponse(
    @SerializedName("success") val plans: List<PlanResponse>,
    @SerializedName("errors") val errors: List<AddPlanErrorResponse>
)
