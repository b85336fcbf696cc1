/*
 * One plane within a subjoint overview; the JSON key id maps to planeId, and the plane lists its
 * actions.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubJointPlaneResponse(
    @SerializedName("id") val planeId: String,
    @SerializedName("name") val name: String,
    @SerializedName("actions") val actions: List<SubJointActionPlaneResponse>
)
