/*
 * Gson wraps the JSON model_list array as a list of model entries.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class AnatomyModelListResponse(
    @SerializedName("model_list")
    val modelList: List<AnatomyModelResponse>
)
