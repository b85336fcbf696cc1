/*
 * Declares one suspend call that downloads the file at a URL and returns a Boolean.
 */
package air.com.musclemotion.domain.repository

interface ContentRepository {
    suspend fun downloadFile(url: String): Boolean
}
