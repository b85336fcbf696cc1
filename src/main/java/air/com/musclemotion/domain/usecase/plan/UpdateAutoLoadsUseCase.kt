/*
 * Declares a suspendable operation with no arguments that refreshes the auto-load data.
 */
package air.com.musclemotion.domain.usecase.plan

interface UpdateAutoLoadsUseCase {
    suspend operator fun invoke()
}
