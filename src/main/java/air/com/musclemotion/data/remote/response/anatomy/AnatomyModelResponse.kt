/*
 * Holds one entry of the model_list array that AnatomyModelListResponse reads through Gson.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

/**
 * Each property is filled from the JSON key named in its SerializedName annotation, so item_id
 * maps to itemId and is_paid to isPaid.
 */
data class AnatomyModelResponse(
    @SerializedName("model3dId")
    val model3dId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("chapter")
    val chapter: String,
    @SerializedName("item_id")
    val itemId: String,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("audio_url")
    val audioUrl: String
)
