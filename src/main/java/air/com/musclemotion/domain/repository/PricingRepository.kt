/*
 * Declares one read of pricing plans for a language and server URL, emitted as nullable values.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.common.pricing.PricingModel
import kotlinx.coroutines.flow.Flow

interface PricingRepository {
    fun getPricingPlans(language: String, serverUrl: String): Flow<PricingModel?>
}
