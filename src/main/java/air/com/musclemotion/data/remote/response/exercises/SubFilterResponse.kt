/*
 * Gson maps a sub-filter's id and title from JSON.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class SubFilterResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String
)
