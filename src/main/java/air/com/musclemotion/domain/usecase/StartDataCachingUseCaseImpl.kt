/*
 * Runs one full caching pass. It first asks the sync repository to save server update timestamps,
 * then starts fifteen update jobs at once inside a coroutine scope, and only after all of them
 * finish does it send old downloads to the server. Start and end are logged around the pass. The
 * order is fixed: timestamps, then the parallel updates, then the downloads upload. A failure at
 * any stage ends the pass and propagates to the caller.
 */
package air.com.musclemotion.domain.usecase

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.SyncRepository
import air.com.musclemotion.domain.usecase.anatomy.UpdateAnatomyModelUseCase
import air.com.musclemotion.domain.usecase.anatomy.UpdateBonesPreviewUseCase
import air.com.musclemotion.domain.usecase.anatomy.UpdateMuscleAssetsUseCase
import air.com.musclemotion.domain.usecase.anatomy.UpdateSkeletalAnatomyAssetsUseCase
import air.com.musclemotion.domain.usecase.anatomy.UpdateSkeletalSubJointsPreviewUseCase
import air.com.musclemotion.domain.usecase.anatomy.UpdateSubMusclesPreviewUseCase
import air.com.musclemotion.domain.usecase.book.UpdateBookUseCase
import air.com.musclemotion.domain.usecase.collection.UpdateCollectionUseCase
import air.com.musclemotion.domain.usecase.exercises.CacheBodyPartsMediaFilesUseCase
import air.com.musclemotion.domain.usecase.exercises.UpdateExerciseBodySidesUseCase
import air.com.musclemotion.domain.usecase.exercises.UpdateExercisesUseCase
import air.com.musclemotion.domain.usecase.exercises.UpdateFiltersUseCase
import air.com.musclemotion.domain.usecase.faq.UpdateFaqUseCase
import air.com.musclemotion.domain.usecase.home.UpdateHomeScreenDataUseCase
import air.com.musclemotion.domain.usecase.home.UpdateNewPopularUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutsPlansUseCase
import air.com.musclemotion.domain.usecase.realm_migration.SendDownloadsToServerUseCase
import air.com.musclemotion.domain.usecase.theory.UpdateAllTheoryItemsPreviewUseCase
import air.com.musclemotion.domain.usecase.theory.UpdateTheoryCategoriesByModeUseCase
import air.com.musclemotion.domain.usecase.theory.UpdateTheoryMostViewedVideosUseCase
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Gets every collaborator through constructor injection and keeps no mutable state of its own, so
 * each call to invoke is an independent pass.
 */
class StartDataCachingUseCaseImpl @Inject constructor(
    private val syncRepository: SyncRepository,
    // exercises
    private val updateExerciseBodySidesUseCase: UpdateExerciseBodySidesUseCase,
    private val updateExercisesUseCase: UpdateExercisesUseCase,
    private val updateFiltersUseCase: UpdateFiltersUseCase,
    // anatomy
    val updateMuscleAssetsUseCase: UpdateMuscleAssetsUseCase,
    private val updateSkeletalAnatomyAssetsUseCase: UpdateSkeletalAnatomyAssetsUseCase,
    private val updateSkeletalSubJointsUseCase: UpdateSkeletalSubJointsPreviewUseCase,
    val updateBonesUseCase: UpdateBonesPreviewUseCase,
    private val updateSubMusclesPreviewUseCase: UpdateSubMusclesPreviewUseCase,
    // theory
    private val updateTheoryCategoriesByModeUseCase: UpdateTheoryCategoriesByModeUseCase,
    // plans
    private val updateWorkoutsPlansUseCase: UpdateWorkoutsPlansUseCase,
    // cache body parts media files
    private val cacheBodyPartsMediaFilesUseCase: CacheBodyPartsMediaFilesUseCase,
    // collections
    val updateCollectionUseCase: UpdateCollectionUseCase,
    // books
    val updateBookUseCase: UpdateBookUseCase,
    private val updateTheoryMostViewedVideosUseCase: UpdateTheoryMostViewedVideosUseCase,
    private val updateAllTheoryItemsPreviewUseCase: UpdateAllTheoryItemsPreviewUseCase,
    private val updateNewPopularUseCase: UpdateNewPopularUseCase,
    private val updateHomeScreenDataUseCase: UpdateHomeScreenDataUseCase,
    val updateFaqUseCase: UpdateFaqUseCase,
    val updateAnatomyModelUseCase: UpdateAnatomyModelUseCase,
    private val sendDownloadsToServerUseCase: SendDownloadsToServerUseCase,
    private val logger: Logger
) : StartDataCachingUseCase {

    override suspend fun invoke() {
        // The start and end messages use the same tag, the runtime class's simple name, so
        // filtering logs on that tag brackets a single pass.
        logger.e(this.javaClass.simpleName, "Started caching process")
        // This runs before the scope opens, so if it throws, no update job is launched and the
        // method exits at once.
        syncRepository.saveServerUpdateTimestamps()

        // update jobs run in parallel; the scope waits for all of them
        coroutineScope {
            // Each launch starts a child of the scope. The order of these lines sets only the
            // start order, not the completion order, so no job here may depend on another job's
            // stored result.
            launch { updateHomeScreenDataUseCase(true) }
            launch { updateBonesUseCase(true) }
            launch { updateTheoryCategoriesByModeUseCase(true, "") }
            launch { updateTheoryMostViewedVideosUseCase(true) }
            launch { updateBookUseCase(true) }
            launch { updateExercisesUseCase(true) }
            // The same use case is launched twice with different collection type strings, and the
            // two calls run concurrently with each other.
            launch { updateCollectionUseCase("type_saved") }
            launch { updateCollectionUseCase("type_downloads") }
            launch { updateFaqUseCase() }
            launch { updateAnatomyModelUseCase() }
            launch { updateFiltersUseCase(true) }
            launch { updateExerciseBodySidesUseCase(true) }
            launch { updateSubMusclesPreviewUseCase(true) }
            // As with collections, one plans use case is called twice with different plan type
            // strings, and both calls run at the same time.
            launch { updateWorkoutsPlansUseCase(true, "mm_plans") }
            launch { updateWorkoutsPlansUseCase(true, "my_plans") }
        }
        // This is reached only after every launched job completes. If any job throws,
        // coroutineScope cancels the others and rethrows. This line is then skipped and the
        // exception goes to the caller.
        // Old Realm downloads go into the downloads folder "General" and name cached exercises and
        // anatomy, so they are sent once all of that is stored.
        sendDownloadsToServerUseCase()
        // This is logged only when the update jobs and the downloads upload all succeed, so a
        // start message with no matching end message marks a pass that failed or was cancelled.
        logger.e(this.javaClass.simpleName, "Ended caching process")
    }

}
