/*
 * Reports whether the repository can look up a user by email, returning true on any successful
 * lookup and false whenever the lookup throws.
 */
package air.com.musclemotion.domain.usecase.auth

import air.com.musclemotion.domain.repository.AuthRepository

import javax.inject.Inject

class CheckIsUserByEmailExistsUseCaseImpl @Inject constructor(private val authRepository: AuthRepository) :
    CheckIsUserByEmailExistsUseCase {

    override suspend operator fun invoke(email: String): Boolean {
        return try {
            authRepository.getUserByEmail(email)
            true
        } catch (ex: Exception) {
            false
        }
    }
}
