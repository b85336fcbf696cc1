/*
 * Forwards subscription actions directly to the remote datasource, with nothing cached locally:
 * reading or cancelling auto-renew for a subscription id, and changing a user's plan.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.domain.model.login.LoginDataDomain
import air.com.musclemotion.domain.repository.FastspringRepository
import javax.inject.Inject

class FastspringRepositoryImpl @Inject constructor(private val remote: MMDatasource.Remote) :
    FastspringRepository {

    override suspend fun getFsAutoRenew(fsSubscriptionId: String): Boolean =
        remote.getFsAutoRenew(fsSubscriptionId)

    override suspend fun cancelFsAutoRenew(fsSubscriptionId: String): Boolean =
        remote.cancelFsAutoRenew(fsSubscriptionId)

    /**
     * The plan change returns login data built from the server's response.
     */
    override suspend fun changePlanOfUser(subscriptionId: String, productId: String): LoginDataDomain =
        remote.changePlanOfUserFastspring(subscriptionId, productId)
}
