/*
 * Request body for copying workouts into a plan on a given day. Gson annotations map the plan id
 * and the workout id list to the JSON keys "plan_id" and "workout_ids".
 */
package air.com.musclemotion.data.remote.response.plan.body

import com.google.gson.annotations.SerializedName

data class WorkoutCopyToPlanRequest(@SerializedName(value = "plan_id") val id: String,
                                    val day: Int,
                                    @SerializedName(value = "workout_ids") val workoutsIds: List<String>)
