/*
 * Carries a sub-muscle's structure and actions text, which Gson parses from JSON.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

/**
 * The plain texts are declared non-null, while their rich variants may be null.
 */
data class SubMuscleDescriptionResponse(
    @SerializedName("structure")
    val structure: String,
    @SerializedName("actions")
    val actions: String,
    @SerializedName("structureRich")
    val structureRich: String?,
    @SerializedName("actionsRich")
    val actionsRich: String?
)
