/*
 * Declares Retrofit search calls for results and for the search index.
 */
package air.com.musclemotion.data.remote.services

import air.com.musclemotion.data.remote.response.search.SearchIndexResponse
import air.com.musclemotion.data.remote.response.search.SearchResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchService {

    /**
     * Called with no argument, search defaults to an empty string, which is still sent as a query
     * parameter.
     */
    @GET("search")
    suspend fun getSearch(
            @Query("search")
            search: String = ""
    ): SearchResponse

    @GET("search/index")
    suspend fun getSearchIndex(
            @Query("search")
            search: String = ""
    ): SearchIndexResponse
}
