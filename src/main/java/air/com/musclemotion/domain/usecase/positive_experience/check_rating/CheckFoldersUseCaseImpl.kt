/*
 * Suspends to read the saved collection folders and decides whether enough of them hold enough
 * files, using the FOLDERS event configuration: videos is the minimum file count per folder and
 * folders is the minimum number of such folders. A missing configuration returns false before any
 * folders are loaded.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_rating

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.data.remote.response.firebase.PositiveEvent
import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import air.com.musclemotion.domain.repository.CollectionRepository
import air.com.musclemotion.domain.repository.PositiveExperienceRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class CheckFoldersUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val collectionRepository: CollectionRepository,
    private val logger: Logger
) : CheckFoldersUseCase {
    override suspend fun invoke(): Boolean {
        val event: PositiveEventsKeys = PositiveEventsKeys.FOLDERS
        val positiveEvent: PositiveEvent =
            positiveExperienceRepository.getPositiveEvent(event.key) ?: return false

        // first() takes the flow's first emission and stops collecting, so the check works on one
        // snapshot.
        val folders = collectionRepository.getCollectionFolders("type_saved").first()

        val notEmptyFolders: List<CollectionFolderDomain> = mutableListOf<CollectionFolderDomain>()
            .apply {
                folders.forEach {
                    if (it.files.size >= positiveEvent.videos) {
                        add(it)
                    }
                }
            }

        // With videos = 2, folders = 1 and folders holding 3 and 1 files, one folder qualifies and
        // the result is true; with folders = 0 it is true even when no folders exist.
        return if (notEmptyFolders.size >= positiveEvent.folders) {
            logger.e(CheckFoldersUseCaseImpl::class.java.simpleName, "Event (${event.key}) worked")
            true
        } else false
    }
}
