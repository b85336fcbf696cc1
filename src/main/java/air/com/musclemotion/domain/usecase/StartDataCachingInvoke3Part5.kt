/*
 * Refreshes sub-muscle previews through the shared impl, passing the flag true.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun startDataCachingInvoke3Part5(impl: StartDataCachingUseCaseImpl) {
    impl.updateSubMusclesPreviewUseCase(true)
}
