/*
 * Declares the skeletal-asset update, whose flag selects a timestamp-checked or forced refresh.
 */
package air.com.musclemotion.domain.usecase.anatomy

interface UpdateSkeletalAnatomyAssetsUseCase {
    suspend operator fun invoke(isCheckTimestamps: Boolean)
}
