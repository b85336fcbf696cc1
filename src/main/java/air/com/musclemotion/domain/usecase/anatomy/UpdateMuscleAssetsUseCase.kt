/*
 * Declares a suspending, directly callable use case that takes an isCheckTimestamps flag.
 */
package air.com.musclemotion.domain.usecase.anatomy

interface UpdateMuscleAssetsUseCase {
    suspend operator fun invoke(isCheckTimestamps: Boolean)
}
