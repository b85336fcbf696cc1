/*
 * Declares suspend calls to clear all tables and to read or save server update timestamps.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.domain.model.sync.ServerUpdateDomain

interface SyncRepository {
    suspend fun clearAllTables()
    suspend fun getServerUpdateTimestamps(): ServerUpdateDomain?
    suspend fun saveServerUpdateTimestamps()
}
