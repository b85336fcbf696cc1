/*
 * Holds the innermost FAQ level: one question and its answer text, keyed by id and parsed by Gson.
 */
package air.com.musclemotion.data.remote.response.faq

import com.google.gson.annotations.SerializedName

data class FaqQuestionItemResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("question")
    val question: String,
    @SerializedName("answer")
    val answer: String
)
