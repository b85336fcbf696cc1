/*
 * Refreshes skeletal anatomy assets through the shared impl, passing the flag true.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun startDataCachingInvoke3Part4(impl: StartDataCachingUseCaseImpl) {
    impl.updateSkeletalAnatomyAssetsUseCase(true)
}
