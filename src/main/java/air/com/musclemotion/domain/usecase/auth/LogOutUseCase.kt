/*
 * Suspending contract for logging out, reporting success as a boolean.
 */
package air.com.musclemotion.domain.usecase.auth

interface LogOutUseCase {
    suspend operator fun invoke(): Boolean
}
