/*
 * Contract for a suspending anatomy model refresh that takes no arguments.
 */
package air.com.musclemotion.domain.usecase.anatomy

interface UpdateAnatomyModelUseCase {
    suspend operator fun invoke()
}
