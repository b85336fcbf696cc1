/*
 * Refreshes skeletal sub-joints through the shared impl, passing the flag true.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun startDataCachingInvoke3Part6(impl: StartDataCachingUseCaseImpl) {
    impl.updateSkeletalSubJointsUseCase(true)
}
