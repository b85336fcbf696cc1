/*
 * Declares a suspending call that creates a named target and returns its id.
 */
package air.com.musclemotion.domain.usecase.plan

interface AddNewTargetUseCase {
    suspend operator fun invoke(targetName: String): Int
}
