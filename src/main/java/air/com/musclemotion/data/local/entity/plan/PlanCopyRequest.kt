/*
 * Gson-serialized body carrying a plan id, a name and the trainee_ids list.
 */
package air.com.musclemotion.data.local.entity.plan

import com.google.gson.annotations.SerializedName

data class PlanCopyRequest(
    val id: String,
    val name: String,
    @SerializedName("trainee_ids")
    val traineeIds: List<String> = emptyList(),
)
