/*
 * Runs the cache and update calls of a StartDataCachingUseCaseImpl concurrently in the caller's
 * coroutine scope and suspends until they all finish.
 */
package air.com.musclemotion.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * awaitAll returns the results in argument order; if any call fails, it throws that exception at
 * once rather than waiting for the others.
 */
internal suspend fun CoroutineScope.invoke5(impl: StartDataCachingUseCaseImpl) = awaitAll(
    async { impl.cac.cacheData() },
    async { impl.cup.cacheData() },
    async { impl.cpup.cacheData() },
    async { impl.updateSkeletalAnatomyAssetsUseCase(true) },
    async { impl.updateSubMusclesPreviewUseCase(true) },
    async { impl.updateSkeletalSubJointsUseCase(true) },
    async { impl.updateBonesUseCase(true) },
    async { impl.updateTheoryCategoriesByModeUseCase(true, "myofascial") },
    async { impl.updateTheoryCategoriesByModeUseCase(true, "postural_tests") },
    // Colors
    async { impl.updateMusclesColorUseCase() },
    async { impl.updateMusclesGroupColorUseCase() },
    async { impl.updateExercisesColorUseCase() },
    async { impl.updateTheoryCategoriesColorUseCase() }
)
