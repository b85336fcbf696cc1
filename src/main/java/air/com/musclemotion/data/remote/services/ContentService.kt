/*
 * Fetches a body from any absolute or base-relative URL as raw bytes.
 */
package air.com.musclemotion.data.remote.services

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface ContentService {
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
