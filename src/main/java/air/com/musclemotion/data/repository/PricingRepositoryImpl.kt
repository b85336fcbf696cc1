/*
 * Supplies pricing plans by passing the language and server URL straight to the remote datasource
 * and returning its Flow of PricingModel unchanged.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.common.pricing.PricingModel
import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.domain.repository.PricingRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class PricingRepositoryImpl @Inject constructor(
    private val remoteDatasource: MMDatasource.Remote
) : PricingRepository {

    override fun getPricingPlans(language: String, serverUrl: String): Flow<PricingModel> =
        remoteDatasource.getPricingPlans(language, serverUrl)

}
