/*
 * Declares a suspending use case that caches anatomy media for an asset type.
 */
package air.com.musclemotion.domain.usecase.anatomy

interface CacheAnatomyMediaFilesUseCase {
    suspend operator fun invoke(assetType: String)
}
