/*
 * Holds one FAQ category inside an area. Gson fills its questions list from the JSON questions
 * array.
 */
package air.com.musclemotion.data.remote.response.faq

import com.google.gson.annotations.SerializedName

data class FaqCategoryItemResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("questions")
    val questions: List<FaqQuestionItemResponse>
)
