/*
 * Runs the collection update use case for "type_downloads", passing no boolean, unlike the other
 * caching steps.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheTypeDownloads() {
    updateCollectionUseCase.invoke("type_downloads")
}
