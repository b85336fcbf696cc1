/*
 * Starts token validation, waits for that job to finish, and returns the first token-validity
 * value.
 */
package air.com.musclemotion

import kotlinx.coroutines.flow.first

internal suspend fun MainActivity.processDeepLinkIsValid(): Boolean {
    activityViewModel.validateToken().join()
    return activityViewModel.isTokenValid.first()
}
