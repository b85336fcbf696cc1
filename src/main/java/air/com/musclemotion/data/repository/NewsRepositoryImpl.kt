/*
 * Implements the news repository contract, with local and remote datasources supplied by
 * injection.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.domain.repository.NewsRepository
import javax.inject.Inject

class NewsRepositoryImpl @Inject constructor(
    private val local: MMDatasource.Local,
    private val remote: MMDatasource.Remote
) : NewsRepository {
    override suspend fun updateNewsDb() {
        TODO("Not yet implemented")
    }

    override suspend fun fetchNews() {
        TODO("Not yet implemented")
    }
}
