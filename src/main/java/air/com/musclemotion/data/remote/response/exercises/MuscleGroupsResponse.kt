/*
 * Gson maps exercise id lists grouped by role: target, synergist, stabilizer and lengthening.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class MuscleGroupsResponse(
    @SerializedName("target") val targets: List<String>? = emptyList(),
    @SerializedName("synergist") val synergists: List<String>? = emptyList(),
    @SerializedName("stabilizer") val stabilizers: List<String>? = emptyList(),
    @SerializedName("lengthening") val lengthenings: List<String>? = emptyList()
)
