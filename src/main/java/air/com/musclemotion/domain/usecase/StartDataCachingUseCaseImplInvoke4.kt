/*
 * Launches eleven caching steps as concurrent async jobs in the scope the caller supplies, then
 * gathers them in one suspending call. The Unit results come back in launch order.
 */
package air.com.musclemotion.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Starts every caching job in parallel and waits until all of them are done.
internal suspend fun StartDataCachingUseCaseImpl.invoke(scope: CoroutineScope): List<Unit> {
        // awaitAll throws as soon as any job fails, so one failing step fails the whole call.
        return listOf(
            scope.async { checkInAppPurchase() },
            scope.async { cacheBook() },
            scope.async { cachePrivateFolders() },
            scope.async { cacheCategories() },
            scope.async { cacheTypeDownloads() },
            scope.async { cacheTypeSaved() },
            scope.async { cacheTheoryAsanas() },
            scope.async { cacheTheoryPostural() },
            scope.async { cacheTheoryTherapeutics() },
            scope.async { cacheMuscleAssets() },
            scope.async { cacheSearchSuggestions() }
        ).awaitAll()
    }
