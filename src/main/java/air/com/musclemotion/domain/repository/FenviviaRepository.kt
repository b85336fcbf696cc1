/*
 * Declares the same three calls as FastspringRepository, with a sku in place of a productId for
 * plan changes; null is a possible auto-renew result.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.domain.model.login.LoginDataDomain

interface FenviviaRepository {
    suspend fun getAutoRenew(subscriptionId: String): Boolean?

    suspend fun cancelAutoRenew(subscriptionId: String): Boolean?

    suspend fun changePlanOfUser(
        subscriptionId: String,
        sku: String,
    ): LoginDataDomain
}
