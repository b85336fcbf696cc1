/*
 * Gson maps one chapter entry: its "title", its "page_number" into page, and its "is_paid" flag
 * into isPaid.
 */
package air.com.musclemotion.data.remote.response.book

import com.google.gson.annotations.SerializedName

data class BookChapterResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("page_number")
    val page: Int,
    @SerializedName("is_paid")
    val isPaid: Boolean
)
