/*
 * Declares two suspend operations that take no arguments and return nothing.
 */
package air.com.musclemotion.domain.repository

interface NewsRepository {
    suspend fun fetchNews()
    suspend fun updateNewsDb()
}
