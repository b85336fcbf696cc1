/*
 * Maps a type with integer id, name and description from JSON.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class TypeResponse(
    @SerializedName("id") val id: Int,
    val name: String,
    val description: String
)
