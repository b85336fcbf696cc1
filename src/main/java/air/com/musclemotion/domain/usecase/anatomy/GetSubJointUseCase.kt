/*
 * Declares a suspending call yielding a sub-joint flow by id, with isUpdate defaulting to false.
 */
package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.domain.model.anatomy.SubJointDomain
import kotlinx.coroutines.flow.Flow

interface GetSubJointUseCase {
    suspend operator fun invoke(
        subJointId: String,
        senderDeeplinkId: String,
        isUpdate: Boolean = false
    ): Flow<SubJointDomain>
}
