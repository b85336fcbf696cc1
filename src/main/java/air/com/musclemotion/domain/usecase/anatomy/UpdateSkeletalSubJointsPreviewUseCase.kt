/*
 * Contract for a suspend use case that takes a timestamp-check flag.
 */
package air.com.musclemotion.domain.usecase.anatomy

interface UpdateSkeletalSubJointsPreviewUseCase {

    suspend operator fun invoke(isCheckTimestamps: Boolean)
}
