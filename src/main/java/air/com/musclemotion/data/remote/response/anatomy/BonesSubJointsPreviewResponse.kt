/*
 * Uses the same preview item type, read here from the subjoints key.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class BonesSubJointsPreviewResponse(
        @SerializedName("subjoints") val subJointsPreview: List<BoneJointPreviewResponse>
)
