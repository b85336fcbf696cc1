/*
 * Serves theory content by passing through flows from local storage, writes domain models into
 * local storage by flattening them into per-table entities, and fetches data from the remote
 * source. The server methods only return what the remote gives back, so storing it is a separate
 * step through the update methods. Single-item reads drop null emissions, so a missing row means
 * silence rather than a null value.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.local.mapper.most_viewed.mapToEntity
import air.com.musclemotion.data.local.mapper.theory.mapToEntity
import air.com.musclemotion.domain.model.most_viewed.MostViewedVideoDomain
import air.com.musclemotion.domain.model.theory.TheoryCategoryDomain
import air.com.musclemotion.domain.model.theory.TheoryItemPreviewDomain
import air.com.musclemotion.domain.model.theory.TheorySubItemDomain
import air.com.musclemotion.domain.repository.TheoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class TheoryRepositoryImpl @Inject constructor(
    private val local: MMDatasource.Local,
    private val remote: MMDatasource.Remote,
) : TheoryRepository {

    // get from local

    override fun getTheoryCategories(): Flow<List<TheoryCategoryDomain>> =
        local.getTheoryCategories()

    /**
     * Because of filterNotNull, a collector gets nothing until a category with this id exists
     * locally, and it never receives null.
     */
    override fun getTheoryCategory(categoryId: String): Flow<TheoryCategoryDomain> =
        local.getTheoryCategory(categoryId).filterNotNull()

    override suspend fun getIsSubItemExist(subItemId: String): Boolean =
        local.getIsSubItemExist(subItemId)

    /**
     * Emits nothing while local storage has no sub-item with this id.
     */
    override fun getTheorySubItem(subItemId: String): Flow<TheorySubItemDomain> =
        local.getTheorySubItem(subItemId).filterNotNull()

    override fun getTheoryMostViewedVideos(): Flow<List<MostViewedVideoDomain>> =
        local.getTheoryMostViewedVideos()

    override fun getAllTheoryItemsPreview(): Flow<List<TheoryItemPreviewDomain>> =
        local.getAllTheoryItemsPreview()

    // update to local

    override suspend fun updateTheoryCategories(theoryCategories: List<TheoryCategoryDomain>) {
        // Categories are written first, then exercises, sub-categories and videos. Each nested
        // child is flattened into one list per table and tagged with its parent category id
        // through mapToEntity. For example, two categories holding 3 and 2 exercises give one list
        // of 5 exercise entities.
        local.updateTheoryCategories(theoryCategories)

        local.updateTheoryExercises(theoryCategories.flatMap { category ->
            category.exercises.map { exercise -> exercise.mapToEntity(category.id) }
        })

        local.updateTheorySubCategories(theoryCategories.flatMap { category ->
            category.subCategories.map { subCategory -> subCategory.mapToEntity(category.id) }
        })

        // Videos sit two levels deep, so the code flattens twice, and each video entity is tagged
        // with both its category id and its sub-category id.
        local.updateTheoryVideoItems(theoryCategories.flatMap { category ->
            category.subCategories.flatMap { subCategory ->
                subCategory.videos.map { video -> video.mapToEntity(category.id, subCategory.id) }
            }
        })
    }

    override suspend fun updateTheorySubItem(theorySubItem: TheorySubItemDomain) {
        return local.updateTheorySubItem(theorySubItem.mapToEntity())
    }

    override suspend fun updateTheoryMostViewedVideos(theoryMostViewedVideos: List<MostViewedVideoDomain>) {
        return local.updateTheoryMostViewedVideos(theoryMostViewedVideos.map { it.mapToEntity() })
    }

    override suspend fun updateTheoryItemsPreview(theoryItemsPreview: List<TheoryItemPreviewDomain>) {
        // Unlike the other update methods, preview items are passed on as domain models without
        // any mapping.
        return local.updateTheoryItemsPreview(theoryItemsPreview)
    }

    override suspend fun clearMostViewedTable() = local.clearMostViewedTable()

    // get from server

    override suspend fun getTheorySubItemFromServer(
        subItemId: String,
        senderDeeplinkId: String,
    ) = remote.getTheorySubItem(subItemId, senderDeeplinkId)

    override suspend fun getAllTheoryCategoriesByModeFromServer(
        mode: String,
        isLoadVideos: Boolean,
    ) =
        when (mode.isNotEmpty()) {
            true -> remote.getAllTheoryCategoriesByMode(mode, isLoadVideos)
            false -> remote.getAllTheoryCategories(isLoadVideos)
        }

    override suspend fun getTheoryMostViewedVideosFromRemote() =
        remote.getTheoryMostViewedVideos()

    override suspend fun getAllTheoryItemsPreviewFromServer() =
        remote.getAllTheoryItemsPreview()
}
