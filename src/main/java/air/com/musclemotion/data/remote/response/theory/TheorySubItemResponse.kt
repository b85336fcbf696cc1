/*
 * Gson-mapped shape of one theory sub-item from the server; SerializedName ties each Kotlin
 * property to its JSON key, so property names can differ from the wire names.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

/**
 * The URL fields, subcategoryId and comingsoon are nullable, so callers must handle their absence,
 * while id, name, isPaid, index and generalTheoryId are declared non-null.
 */
data class TheorySubItemResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("subcategory_id")
    val subcategoryId: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,
    @SerializedName("video_url")
    val videoUrl: String?,
    @SerializedName("link_video_url")
    val linkVideoUrl: String?,
    @SerializedName("audio_url")
    val audioUrl: String?,
    @SerializedName("subtitles_url")
    val subtitlesUrl: String?,
    @SerializedName("comingsoon")
    val comingsoon: Boolean?,
    @SerializedName("index")
    val index: Int,
    @SerializedName("general_theory_id")
    val generalTheoryId: String
)
