/*
 * Retrofit call that fetches a book's EPUB model, with the id placed into the path.
 */
package air.com.musclemotion.data.remote.services

import air.com.musclemotion.data.remote.response.book.BookModelResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface BookService {

	@GET("books/epub/{id}")
	suspend fun getBook(@Path("id") id: String): BookModelResponse
}
