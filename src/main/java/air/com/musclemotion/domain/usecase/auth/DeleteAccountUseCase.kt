/*
 * Suspending contract for account deletion, returning a possibly null result.
 */
package air.com.musclemotion.domain.usecase.auth

import air.com.musclemotion.domain.model.profile.DeleteAccountResultDomain

interface DeleteAccountUseCase {
    suspend operator fun invoke(): DeleteAccountResultDomain?
}
