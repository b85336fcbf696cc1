/*
 * Implements the muscle asset contract by returning the injected repository's anatomy asset flow
 * for the fixed "muscular_type" key, with no filtering, mapping or error handling.
 */
package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain
import air.com.musclemotion.domain.repository.AnatomyRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetMuscleAssetsUseCaseImpl @Inject constructor(
    private val anatomyRepository: AnatomyRepository
) : GetMuscleAssetsUseCase {

    override fun invoke(): Flow<List<AnatomyAssetDomain>> {
        return anatomyRepository.getAnatomyAssets("muscular_type")
    }
}
