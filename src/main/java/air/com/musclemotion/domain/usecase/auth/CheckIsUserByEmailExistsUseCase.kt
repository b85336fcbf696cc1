/*
 * Suspending contract that reports whether an account exists for an email.
 */
package air.com.musclemotion.domain.usecase.auth

interface CheckIsUserByEmailExistsUseCase {
    suspend operator fun invoke(email: String): Boolean
}
