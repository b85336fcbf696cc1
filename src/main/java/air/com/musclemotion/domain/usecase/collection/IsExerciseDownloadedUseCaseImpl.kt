/*
 * Reports an exercise as downloaded when the repository finds any of its asset ids saved for that
 * item under "type_downloads", and logs the outcome.
 */
package air.com.musclemotion.domain.usecase.collection

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.CollectionRepository

import javax.inject.Inject

class IsExerciseDownloadedUseCaseImpl @Inject constructor(
    private val collectionRepository: CollectionRepository,
    private val logger: Logger
) : IsExerciseDownloadedUseCase {

    override suspend operator fun invoke(itemId: String, assetIds: List<String>): Boolean {
        logger.e("IsExerciseDownloadedUseCaseImpl", "Check is exercise (id - $itemId) downloaded")
        // The exercise counts as downloaded as soon as one of its assets is saved in downloads
        val isExerciseDownloaded = assetIds.any { collectionRepository.isItemSaved(it, itemId, "type_downloads") }
        if (isExerciseDownloaded) {
            logger.e("IsExerciseDownloadedUseCaseImpl", "Exercise (id - $itemId) is downloaded")
        } else {
            logger.e("IsExerciseDownloadedUseCaseImpl", "Exercise (id - $itemId) is not downloaded")
        }
        return isExerciseDownloaded
    }
}
