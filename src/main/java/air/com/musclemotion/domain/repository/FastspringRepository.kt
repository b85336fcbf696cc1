/*
 * Declares reading and cancelling a subscription's auto-renew, both returning a nullable Boolean,
 * and changing a user's plan, which returns LoginDataDomain.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.domain.model.login.LoginDataDomain

interface FastspringRepository {
    suspend fun getFsAutoRenew(fsSubscriptionId: String): Boolean?
    suspend fun cancelFsAutoRenew(fsSubscriptionId: String): Boolean?
    suspend fun changePlanOfUser(subscriptionId: String, productId: String): LoginDataDomain
}
