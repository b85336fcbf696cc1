/*
 * Caching step that runs the collection update for "type_saved".
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheTypeSaved() {
    updateCollectionUseCase("type_saved")
}
