/*
 * Declares home screen data access in two groups, whole-screen data and per-type lists of new
 * popular items. Each group has a Flow read, a suspend server fetch and a suspend write of the
 * same domain type, plus suspend calls that clear tables.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.domain.model.home.HomeScreenDataDomain
import air.com.musclemotion.domain.model.home.NewPopularItemDomain
import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    fun getHomeScreenData(): Flow<HomeScreenDataDomain>
    suspend fun getHomeScreenDataFromServer(): HomeScreenDataDomain
    suspend fun updateHomeScreenData(homeScreenData: HomeScreenDataDomain)

    fun getNewPopular(type: String): Flow<List<NewPopularItemDomain>>
    suspend fun getNewPopularFromServer(type: String, limit: Int): List<NewPopularItemDomain>
    suspend fun updateNewPopular(newPopular: List<NewPopularItemDomain>)
    suspend fun clearNewPopularTable(type: String)

    suspend fun clearRecommendedTable()
    suspend fun clearRecentlyViewedTable()
    suspend fun clearInterestedTable()
}
