/*
 * Wrapper that Gson uses to unpack a JSON object whose "book" key holds a BookResponse.
 */
package air.com.musclemotion.data.remote.response.book

import com.google.gson.annotations.SerializedName

data class BookModelResponse(
        @SerializedName("book")
     val book: BookResponse
)
