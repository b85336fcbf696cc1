/*
 * Caching step that runs the collection update for "type_downloads".
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheTypeDownloads() {
    updateCollectionUseCase("type_downloads")
}
