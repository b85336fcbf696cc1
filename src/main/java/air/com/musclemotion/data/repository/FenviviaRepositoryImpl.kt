package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.domain.model.login.LoginDataDomain
import air.com.musclemotion.domain.repository.FenviviaRepository
import javax.inject.Inject

/**
 * Forwards each subscription auto-renew and plan-change request to the remote data source and
 * returns its result unchanged, with no local storage involved.
 */
class FenviviaRepositoryImpl @Inject constructor(private val remote: MMDatasource.Remote) :
    FenviviaRepository {

    override suspend fun getAutoRenew(subscriptionId: String): Boolean {
        return remote.getAutoRenew(subscriptionId)
    }

    override suspend fun cancelAutoRenew(subscriptionId: String): Boolean {
        return remote.cancelAutoRenew(subscriptionId)
    }

    /**
     * The updated user data comes back to the caller without being saved locally.
     */
    override suspend fun changePlanOfUser(subscriptionId: String, sku: String): LoginDataDomain {
        return remote.changePlanOfUser(subscriptionId, sku)
    }
}
