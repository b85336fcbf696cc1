/*
 * Declares loading a bone by id as a flow, given a sender deeplink id.
 */
package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.domain.model.anatomy.BoneDomain
import kotlinx.coroutines.flow.Flow

interface GetBoneUseCase {
    suspend operator fun invoke(boneId: String, senderDeeplinkId: String): Flow<BoneDomain>
}
