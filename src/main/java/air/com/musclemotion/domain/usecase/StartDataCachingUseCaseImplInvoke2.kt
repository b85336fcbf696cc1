/*
 * Launches the cache-filling calls of StartDataCachingUseCaseImpl as concurrent coroutines in the
 * caller's scope, grouped into three batches of three, thirteen and one job.
 */
package air.com.musclemotion.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Caches data in three stages; each stage waits for all of its jobs before the next one starts.
internal class StartDataCachingStages(private val impl: StartDataCachingUseCaseImpl) {

    suspend operator fun invoke(scope: CoroutineScope): List<Unit> {
        // awaitAll throws as soon as any job in the batch fails, so the later batches never start
        // after a failure.
        awaitAll(scope.async { impl.cacheTask1() },
            scope.async { impl.cacheTask2() },
            scope.async { impl.cacheTask3() },)
        // The four update use cases here all receive true, like the numbered tasks beside them.
        awaitAll(scope.async { impl.cacheTask4() },
            scope.async { impl.cacheTask5() },
            scope.async { impl.updateExercisesUseCase(true) },
            scope.async { impl.updateFiltersUseCase(true) },
            scope.async { impl.updateSubMusclesPreviewUseCase(true) },
            scope.async { impl.updateSkeletalSubJointsUseCase(true) },
            scope.async { impl.cacheTask10() },
            scope.async { impl.cacheTask11() },
            scope.async { impl.cacheTask12() },
            scope.async { impl.cacheTask13() },
            scope.async { impl.cacheTask14() },
            scope.async { impl.cacheTask15() },
            scope.async { impl.cacheTask16() },)
        // The returned list holds one Unit, from cacheTask17 only; the earlier batches' results
        // are discarded.
        return awaitAll(scope.async { impl.cacheTask17() },)
    }
}
