/*
 * Gson-mapped book with a non-null bookUrl but a nullable id and chapters, so callers must handle
 * a missing id or chapter list.
 */
package air.com.musclemotion.data.remote.response.book

import com.google.gson.annotations.SerializedName

data class BookResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("book_url")
    val bookUrl: String,
    @SerializedName("chapters")
    val chapters: List<BookChapterResponse>?
)
