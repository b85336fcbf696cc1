/*
 * Declares access to theory categories, sub-items, item previews and most-viewed videos. Each
 * group has a Flow read, a suspend write of the same domain type and a suspend server fetch, so a
 * caller can fetch, write and then observe. Sub-items also have an existence check, and
 * most-viewed videos a table clear.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.domain.model.most_viewed.MostViewedVideoDomain
import air.com.musclemotion.domain.model.theory.TheoryCategoryDomain
import air.com.musclemotion.domain.model.theory.TheoryItemPreviewDomain
import air.com.musclemotion.domain.model.theory.TheorySubItemDomain
import kotlinx.coroutines.flow.Flow

interface TheoryRepository {
    fun getTheoryCategories(): Flow<List<TheoryCategoryDomain>>
    /**
     * Single-category Flow keyed by id, next to the list Flow above.
     */
    fun getTheoryCategory(categoryId: String): Flow<TheoryCategoryDomain>
    suspend fun updateTheoryCategories(theoryCategories: List<TheoryCategoryDomain>)
    /**
     * Takes a mode string and a flag for loading videos, and returns the same type that
     * updateTheoryCategories accepts.
     */
    suspend fun getAllTheoryCategoriesByModeFromServer(
        mode: String,
        isLoadVideos: Boolean
    ): List<TheoryCategoryDomain>

    fun getTheorySubItem(subItemId: String): Flow<TheorySubItemDomain>
    /**
     * Besides the sub-item id, this fetch requires a senderDeeplinkId.
     */
    suspend fun getTheorySubItemFromServer(
        subItemId: String,
        senderDeeplinkId: String
    ): TheorySubItemDomain

    suspend fun updateTheorySubItem(theorySubItem: TheorySubItemDomain)
    /**
     * Suspend Boolean check by id, separate from the Flow read, so callers can test for a sub-item
     * without collecting a Flow.
     */
    suspend fun getIsSubItemExist(subItemId: String): Boolean

    fun getAllTheoryItemsPreview(): Flow<List<TheoryItemPreviewDomain>>

    suspend fun updateTheoryItemsPreview(theoryItemsPreview: List<TheoryItemPreviewDomain>)

    suspend fun getAllTheoryItemsPreviewFromServer(): List<TheoryItemPreviewDomain>

    fun getTheoryMostViewedVideos(): Flow<List<MostViewedVideoDomain>>
    suspend fun updateTheoryMostViewedVideos(theoryMostViewedVideos: List<MostViewedVideoDomain>)
    suspend fun getTheoryMostViewedVideosFromRemote(): List<MostViewedVideoDomain>
    suspend fun clearMostViewedTable(): Any?
}
