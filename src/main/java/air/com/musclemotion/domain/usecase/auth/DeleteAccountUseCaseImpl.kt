/*
 * Deletes the account remotely, then runs the full logout only when deletion reports success. The
 * repository result is returned unchanged for the caller to inspect.
 */
package air.com.musclemotion.domain.usecase.auth

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.profile.DeleteAccountResultDomain
import air.com.musclemotion.domain.repository.AuthRepository

import javax.inject.Inject

class DeleteAccountUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val logOutUseCase: LogOutUseCase,
    private val logger: Logger
) : DeleteAccountUseCase {
    override suspend operator fun invoke(): DeleteAccountResultDomain? {
        val resultDomain = authRepository.deleteAccount()
        logger.e("DeleteAccountUseCaseImpl", "Delete account result -> $resultDomain")
        // A null result or a false isSuccessful skips logout, so local session and data stay
        // intact.
        if (resultDomain?.isSuccessful == true)
            logOutUseCase()
        return resultDomain
    }
}
