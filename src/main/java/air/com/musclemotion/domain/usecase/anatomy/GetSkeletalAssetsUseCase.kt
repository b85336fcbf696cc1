/*
 * Declares an invokable contract returning a flow of skeletal anatomy asset lists.
 */
package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain
import kotlinx.coroutines.flow.Flow

interface GetSkeletalAssetsUseCase {
    operator fun invoke(): Flow<List<AnatomyAssetDomain>>
}
