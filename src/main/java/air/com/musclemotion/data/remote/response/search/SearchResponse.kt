/*
 * Models a search reply as four Gson-parsed result lists, one for each kind of match.
 */
package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName

/**
 * The "videos" key fills theory, so this field's name differs from its JSON key.
 */
data class SearchResponse(
        @SerializedName("exercises")
        val exercises: List<SearchExerciseResponse>,
        @SerializedName("videos")
        val theory: List<SearchTheoryResponse>,
        @SerializedName("anatomy")
        val anatomy: List<SearchAnatomyResponse>,
        @SerializedName("skeletal")
        val skeletal: List<SearchSkeletalResponse>
)
