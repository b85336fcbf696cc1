/*
 * Declares a suspending call yielding a sub-muscle flow for an id and sender deeplink id, isUpdate
 * defaulting to false.
 */
package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.domain.model.anatomy.SubMuscleDomain
import kotlinx.coroutines.flow.Flow

interface GetSubMuscleUseCase {
    suspend operator fun invoke(
        subMuscleId: String,
        senderDeeplinkId: String,
        isUpdate: Boolean = false
    ): Flow<SubMuscleDomain>
}
