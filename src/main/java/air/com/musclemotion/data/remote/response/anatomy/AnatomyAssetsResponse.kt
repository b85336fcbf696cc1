/*
 * Wraps the JSON assets array; Gson decodes each element as an AnatomyAssetResponse.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class AnatomyAssetsResponse(
    @SerializedName("assets")
    val asset: List<AnatomyAssetResponse>
)
