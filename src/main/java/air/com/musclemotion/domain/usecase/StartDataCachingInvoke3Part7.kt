/*
 * Refreshes bones through the shared impl, passing the flag true, no other arguments.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun startDataCachingInvoke3Part7(impl: StartDataCachingUseCaseImpl) {
    impl.updateBonesUseCase(true)
}
