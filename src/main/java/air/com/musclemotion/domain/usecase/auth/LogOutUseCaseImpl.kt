/*
 * Logs the user out and wipes local state. Google sign-in, the session, the database, the data
 * store and downloaded videos are cleared in that order. Clearing happens only after the logout
 * step reports success.
 */
package air.com.musclemotion.domain.usecase.auth

import air.com.musclemotion.common.VideoDownloadUtil
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.domain.repository.PreferencesRepository

import com.google.android.gms.auth.api.signin.GoogleSignInClient

import javax.inject.Inject

class LogOutUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val videoDownloadUtil: VideoDownloadUtil,
    private val preferencesRepository: PreferencesRepository,
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val mGoogleSignInClient: GoogleSignInClient,
) : LogOutUseCase {

    override suspend fun invoke(): Boolean {
        // Guests have no server session, so they skip the remote logout and count as logged out.
        val isLoggedOut = if (preferencesRepository.getIsGuest()) true else authRepository.logOut()
        // On a failed remote logout nothing local is cleared, so the user stays signed in.
        if (!isLoggedOut) return false
        mGoogleSignInClient.signOut()
        authRepository.clearSession()
        authRepository.clearDatabase()
        authRepository.clearDataStore()
        videoDownloadUtil.removeAllDownloads()
        return true
    }
}
