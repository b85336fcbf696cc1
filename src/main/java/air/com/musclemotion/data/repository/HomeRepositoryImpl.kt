/*
 * Connects home-screen content between remote and local sources. Screens observe Flows from local
 * storage, while the FromServer methods fetch fresh data without saving it. The update methods map
 * domain items to entities and store them. New/popular lists are keyed by a type string and
 * cleared per type; the three home-screen sections are written together through the transaction
 * provider.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.data.local.mapper.home.mapToEntity
import air.com.musclemotion.domain.model.home.HomeScreenDataDomain
import air.com.musclemotion.domain.model.home.NewPopularItemDomain
import air.com.musclemotion.domain.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomeRepositoryImpl @Inject constructor(
    private val remote: MMDatasource.Remote,
    private val local: MMDatasource.Local,
    private val transactionProvider: TransactionProvider
) : HomeRepository {
    override fun getNewPopular(type: String): Flow<List<NewPopularItemDomain>> = local.getNewPopular(type)

    override fun getHomeScreenData(): Flow<HomeScreenDataDomain> = local.getHomeScreenData()

    override suspend fun getHomeScreenDataFromServer(): HomeScreenDataDomain = remote.getHomeScreenData()

    override suspend fun updateNewPopular(newPopular: List<NewPopularItemDomain>) {
        local.updateNewPopular(newPopular.map { it.mapToEntity() })
    }

    override suspend fun updateHomeScreenData(homeScreenData: HomeScreenDataDomain) {
        // The recently viewed, recommended and interested lists are passed to runAsTransaction as
        // one block rather than as three separate writes.
        transactionProvider.runAsTransaction {
            local.updateRecentlyViewed(homeScreenData.recentlyViewed.map { it.mapToEntity() })
            local.updateRecommended(homeScreenData.recommended.map { it.mapToEntity() })
            local.updateInterested(homeScreenData.interested.map { it.mapToEntity() })
        }
    }

    override suspend fun clearNewPopularTable(type: String) {
        local.clearNewPopularTable(type)
    }

    override suspend fun clearRecentlyViewedTable() {
        local.clearRecentlyViewedTable()
    }

    override suspend fun clearRecommendedTable() {
        local.clearRecommendedTable()
    }

    override suspend fun clearInterestedTable() {
        local.clearInterestedTable()
    }

    /**
     * limit is passed to the server request, and the list is returned without being stored; saving
     * it takes a separate updateNewPopular call.
     */
    override suspend fun getNewPopularFromServer(type: String, limit: Int): List<NewPopularItemDomain> =
        remote.getNewPopular(type, limit)
}
