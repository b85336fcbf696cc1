/*
 * Declares Retrofit calls for the theory video index: categories, all items, most viewed videos
 * and one item by id.
 */
package air.com.musclemotion.data.remote.services

import air.com.musclemotion.data.remote.response.most_viewed.TheoryMostViewedVideosResponse
import air.com.musclemotion.data.remote.response.theory.TheoryAllItemsResponse
import air.com.musclemotion.data.remote.response.theory.TheoryCategoriesResponse
import air.com.musclemotion.data.remote.response.theory.TheoryCategoryItemResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface TheoryService {

    /**
     * A null isLoadVideos drops the videos query parameter entirely.
     */
    @GET("just_video_index/categories")
    suspend fun getAllTheoryCategories(@Query("videos") isLoadVideos: Boolean?): TheoryCategoriesResponse

    /**
     * This overload also filters categories by section; Kotlin selects it by parameter count.
     */
    @GET("just_video_index/categories")
    suspend fun getAllTheoryCategories(
            @Query("section") section: String,
            @Query("videos") isLoadVideos: Boolean?
    ): TheoryCategoriesResponse

    @GET("just_video_index/items")
    suspend fun getAllTheoryItems(): TheoryAllItemsResponse

    @GET("just_video_index/most_viewed")
    suspend fun getMostViewed(): TheoryMostViewedVideosResponse

    /**
     * Passes the deeplink sender id in the senderid header, with the item id in the path.
     */
    @GET("just_video_index/items/{id}")
    suspend fun getSubItemById(
            @Path("id") id: String,
            @Header("senderid") senderDeeplinkId: String
    ): TheoryCategoryItemResponse
}
