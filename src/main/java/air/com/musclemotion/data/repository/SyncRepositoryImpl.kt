/*
 * Keeps the server update timestamps in the local store: reads come straight from local storage,
 * while saving first fetches fresh values from the remote side.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.domain.model.sync.ServerUpdateDomain
import air.com.musclemotion.domain.repository.SyncRepository
import javax.inject.Inject

class SyncRepositoryImpl @Inject constructor(
    private val local: MMDatasource.Local,
    private val remote: MMDatasource.Remote
) : SyncRepository {
    override suspend fun getServerUpdateTimestamps(): ServerUpdateDomain? =
        local.getServerTimestamps()

    override suspend fun saveServerUpdateTimestamps() {
        val timestamps = remote.fetchUpdates()
        // Runs only after fetchUpdates returns, so if the fetch throws, the local timestamps stay
        // as they were.
        local.updateServerTimestamps(timestamps)
    }

    override suspend fun clearAllTables() {
        local.clearAllTables()
    }
}
