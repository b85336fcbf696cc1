/*
 * Declares the single Retrofit GET that loads the FAQ content.
 */
package air.com.musclemotion.data.remote.services

import air.com.musclemotion.data.remote.response.faq.FaqResponse
import retrofit2.http.GET

interface FaqService {

    @GET("faq")
    suspend fun getFAQ(): FaqResponse
}
