/*
 * Implements the skeletal asset contract by returning the repository's anatomy asset flow for the
 * fixed "skeletal_type" key, matching the muscle variant except for that key.
 */
package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain
import air.com.musclemotion.domain.repository.AnatomyRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetSkeletalAssetsUseCaseImpl @Inject constructor(
    private val repository: AnatomyRepository
) : GetSkeletalAssetsUseCase {

    override fun invoke(): Flow<List<AnatomyAssetDomain>> {
        return repository.getAnatomyAssets("skeletal_type")
    }
}
