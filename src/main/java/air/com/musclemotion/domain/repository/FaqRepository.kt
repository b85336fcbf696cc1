/*
 * Declares a Flow read of the FAQ, a suspend server fetch and a suspend update, all sharing the
 * FaqDomain type.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.domain.model.faq.FaqDomain
import kotlinx.coroutines.flow.Flow

interface FaqRepository {
    fun getFaq(): Flow<FaqDomain>

    suspend fun getFaqFromServer(): FaqDomain

    suspend fun updateFaq(faq: FaqDomain)
}
