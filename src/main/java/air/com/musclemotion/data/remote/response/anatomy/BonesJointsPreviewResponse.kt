/*
 * Gson maps the JSON list under the key bones into preview items.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class BonesJointsPreviewResponse(
        @SerializedName("bones") val bonesPreview: List<BoneJointPreviewResponse>
)
