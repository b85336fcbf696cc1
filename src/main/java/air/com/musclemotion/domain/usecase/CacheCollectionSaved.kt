/*
 * Calls updateCollectionUseCase with the "type_saved" key and suspends until that call returns.
 */
package air.com.musclemotion.domain.usecase

private suspend fun StartDataCachingUseCaseImpl.cacheCollectionSaved() {
    updateCollectionUseCase.invoke("type_saved")
}
