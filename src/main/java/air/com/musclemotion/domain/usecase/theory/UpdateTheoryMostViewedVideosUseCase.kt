/*
 * Declares a suspending invoke whose flag chooses whether timestamps are checked before updating.
 */
package air.com.musclemotion.domain.usecase.theory

interface UpdateTheoryMostViewedVideosUseCase {
    suspend operator fun invoke(isCheckTimestamps: Boolean)
}
