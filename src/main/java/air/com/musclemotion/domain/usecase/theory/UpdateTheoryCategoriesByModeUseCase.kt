/*
 * Declares a suspending refresh of theory categories for a mode, with a timestamp-check flag.
 */
package air.com.musclemotion.domain.usecase.theory

interface UpdateTheoryCategoriesByModeUseCase{
    suspend operator fun invoke(isCheckTimestamps: Boolean, mode: String)
}
