/*
 * Fetches the user from the auth repository and has the preferences repository process that user's
 * paid state. It then returns the user's expiry date.
 */
package air.com.musclemotion.domain.usecase.profile

import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import javax.inject.Inject

data class UpdateExpiryDateUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val authRepository: AuthRepository
) : UpdateExpiryDateUseCase {

    override suspend fun invoke(): Long {
        val userModel = authRepository.getUser()
        preferencesRepository.processCheckPaid(userModel)
        // A null expiry date comes back as 0.
        return userModel.expiryDate ?: 0
    }
}
