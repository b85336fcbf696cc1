/*
 * Starts eight caching parts as child coroutines of the receiver scope; each part calls one use
 * case on the shared impl, so their order of completion is not fixed.
 */
package air.com.musclemotion.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Runs all update tasks concurrently and waits until every one has finished.
internal suspend fun CoroutineScope.startDataCachingInvoke3(impl: StartDataCachingUseCaseImpl): List<Unit> {
    // The list holds one Unit per part in argument order, and awaitAll rethrows as soon as any
    // part fails.
    return awaitAll(
        async { startDataCachingInvoke3Part1(impl) },
        async { startDataCachingInvoke3Part2(impl) },
        async { startDataCachingInvoke3Part3(impl) },
        async { startDataCachingInvoke3Part4(impl) },
        async { startDataCachingInvoke3Part5(impl) },
        async { startDataCachingInvoke3Part6(impl) },
        async { startDataCachingInvoke3Part7(impl) },
        async { startDataCachingInvoke3Part8(impl) },
    )
}
