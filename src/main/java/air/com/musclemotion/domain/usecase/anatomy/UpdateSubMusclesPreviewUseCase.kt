/*
 * Suspending contract to refresh sub-muscle previews, optionally gated by timestamps.
 */
package air.com.musclemotion.domain.usecase.anatomy

interface UpdateSubMusclesPreviewUseCase {
    suspend operator fun invoke(isCheckTimestamps: Boolean)
}
