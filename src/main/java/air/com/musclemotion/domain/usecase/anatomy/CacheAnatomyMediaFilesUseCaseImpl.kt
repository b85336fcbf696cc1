/*
 * Loads one anatomy asset list and passes its video URLs, then its area-image URLs, to the cache
 * repository.
 */
package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain
import air.com.musclemotion.domain.repository.CacheRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class CacheAnatomyMediaFilesUseCaseImpl @Inject constructor(
    private val anatomyCacheRepository: CacheRepository,
    private val getMuscleAssetsUseCase: GetMuscleAssetsUseCase,
    private val getSkeletalAssetsUseCase: GetSkeletalAssetsUseCase,
    private val preferencesRepository: PreferencesRepository
) : CacheAnatomyMediaFilesUseCase {
    override suspend operator fun invoke(assetType: String) {
        // Any assetType other than "muscular_type" selects skeletal assets, and only the first
        // value each flow emits is used.
        val assets = if (assetType != "muscular_type") getSkeletalAssetsUseCase.invoke().first()
        else getMuscleAssetsUseCase.invoke().first()
        cacheMediaFiles(assets)
    }

    private suspend fun <T : AnatomyAssetDomain> cacheMediaFiles(assets: List<T>) {
        val isPremium = preferencesRepository.getIsPremium()
        // Non-premium users get free assets first; only free videos are cached for them
        val sortedAssets = if (isPremium) assets else assets.sortedBy(AnatomyAssetDomain::isPaid)
        // sortedBy on a Boolean puts false before true and otherwise keeps the order, so [paid A,
        // free B] becomes [B, A].
        val assetsToCache = if (isPremium) sortedAssets else sortedAssets.filter { !it.isPaid }
        val videoUrls = assetsToCache.map { it.videoUrl }
        // Image URLs come from sortedAssets rather than the filtered list, so area images of paid
        // assets are cached for non-premium users too.
        val imagesUrls = sortedAssets.flatMap { it.layers.flatMap { it.sides.flatMap { it.areas.map { it.areaImage } } } }
        anatomyCacheRepository.cacheVideos(videoUrls)
        anatomyCacheRepository.cacheImages(imagesUrls)
    }

}
