/*
 * Contract for a suspending bones-preview refresh that takes an isCheckTimestamps flag.
 */
package air.com.musclemotion.domain.usecase.anatomy

interface UpdateBonesPreviewUseCase {
    suspend operator fun invoke(isCheckTimestamps: Boolean)
}
