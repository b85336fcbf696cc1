/*
 * Waits for the token validation job to finish, then returns the first isTokenValid value.
 */
package air.com.musclemotion

import kotlinx.coroutines.flow.first

internal suspend fun MainActivity.awaitValidToken(): Boolean {
    activityViewModel.validateToken().join()

    return activityViewModel.isTokenValid.first()
}
