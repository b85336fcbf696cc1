/*
 * Calls updateCollectionUseCase with the "type_downloads" key and suspends until that call
 * returns.
 */
package air.com.musclemotion.domain.usecase

private suspend fun StartDataCachingUseCaseImpl.cacheCollectionDownloads() {
    updateCollectionUseCase.invoke("type_downloads")
}
