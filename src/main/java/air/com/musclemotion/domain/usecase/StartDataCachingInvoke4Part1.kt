/*
 * Refreshes the collection via the shared impl for the "type_saved" type.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun startDataCachingInvoke4Part1(impl: StartDataCachingUseCaseImpl) {
    impl.updateCollectionUseCase("type_saved")
}
