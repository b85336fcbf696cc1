/*
 * Wraps the JSON "body_parts" array as a list of body part responses.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class BodyPartsResponse(
    @SerializedName("body_parts") val bodyParts: List<BodyPartResponse>
)
