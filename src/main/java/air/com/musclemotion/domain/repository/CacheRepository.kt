/*
 * Declares suspend calls that take lists of image and video strings to cache.
 */
package air.com.musclemotion.domain.repository

interface CacheRepository {
    suspend fun cacheImages(listOfImages: List<String>)

    suspend fun cacheVideos(listOfVideos: List<String>)
}
