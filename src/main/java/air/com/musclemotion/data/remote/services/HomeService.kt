/*
 * Declares Retrofit calls for the home screen payload and a news list.
 */
package air.com.musclemotion.data.remote.services

import air.com.musclemotion.data.remote.response.home.HomeScreenDataResponse
import air.com.musclemotion.data.remote.response.home.NewPopularResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeService {

    @GET("homescreen")
    suspend fun getHomeScreenData(): HomeScreenDataResponse

    /**
     * type and limit go out as query parameters; the reply is wrapped in Response.
     */
    @GET("news")
    suspend fun getNewPopular(
        @Query("type") type: String,
        @Query("limit") limit: Int,
    ): Response<NewPopularResponse>
}
