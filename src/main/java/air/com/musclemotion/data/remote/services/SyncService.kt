/*
 * Fetches server cache timestamps through a single Retrofit GET.
 */
package air.com.musclemotion.data.remote.services

import air.com.musclemotion.data.remote.response.sync.ServerUpdateResponse
import retrofit2.http.GET

interface SyncService {

    @GET("cache/timestamps")
    suspend fun getServerUpdates(): ServerUpdateResponse
}
