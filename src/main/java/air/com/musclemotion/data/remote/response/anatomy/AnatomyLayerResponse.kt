/*
 * Gson maps a JSON layer object, with its layer_index and list of sides, into this class.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class AnatomyLayerResponse(
    @SerializedName("layer_index")
    val layer: Int,
    @SerializedName("sides")
    val sides: List<AnatomySideResponse>
)
