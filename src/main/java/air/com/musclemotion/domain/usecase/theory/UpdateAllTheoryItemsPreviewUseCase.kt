/*
 * Declares a suspending operator contract taking one boolean flag and returning nothing.
 */
package air.com.musclemotion.domain.usecase.theory

interface UpdateAllTheoryItemsPreviewUseCase {
    suspend operator fun invoke(isCheckTimestamps: Boolean)
}
