package air.com.musclemotion.domain.usecase.theory

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import air.com.musclemotion.domain.repository.TheoryRepository
import air.com.musclemotion.domain.model.theory.TheorySubItemDomain
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class GetTheorySubItemUseCaseImpl @Inject constructor(
    val theoryRepository: TheoryRepository,
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository,
    private val logger: Logger
) : GetTheorySubItemUseCase {

    /**
     * Fetches the item, stores it and then records the local timestamp. Any exception is only
     * logged, so the stored item and timestamp stay unchanged.
     */
    private suspend fun updateSubItem(subItemId: String, senderDeepLinkId: String) {
        try {
            logger.e(
                this.javaClass.simpleName,
                "theory sub item ($subItemId) are need to be updated"
            )
            val newSubItem = theoryRepository.getTheorySubItemFromServer(
                subItemId = subItemId,
                senderDeeplinkId = senderDeepLinkId
            )
            theoryRepository.updateTheorySubItem(newSubItem)
            // The item's own timestamp (not the items preview's) is written only after the store
            // succeeds, so a failed fetch keeps the old timestamp and a later check retries.
            preferencesRepository.putLocalTimestampByType(
                type = "just_video_index_items/$subItemId",
                timestamp = System.currentTimeMillis()
            )
            logger.e(
                this.javaClass.simpleName,
                "theory sub item ($subItemId) are updated successfully!"
            )
        } catch (e: Exception) {
            logger.e(this.javaClass.simpleName, "theory sub item ($subItemId) crashed when updated")
            logger.v(this.javaClass.simpleName, e)
        }
    }

    override suspend fun invoke(
        subItemId: String,
        senderDeepLinkId: String
    ): Flow<TheorySubItemDomain> {

        // ======================= the case when sub item is not exist ===================
        val isTheorySubItemExist = theoryRepository.getIsSubItemExist(subItemId)
        // A missing item or a non-empty deep link id always suspends for a server fetch before the
        // flow is returned.
        if (!isTheorySubItemExist || senderDeepLinkId.isNotEmpty()) {
            updateSubItem(subItemId, senderDeepLinkId)
            return theoryRepository.getTheorySubItem(subItemId) // live data
        }


        // ======================= the case when theory item is exist ===================
        val serverUpdatesTimestamps = syncRepository.getServerUpdateTimestamps()
        // Without server timestamps freshness cannot be judged, so the cached item is served as
        // is.
        if (serverUpdatesTimestamps == null) {
            logger.e(this.javaClass.simpleName, "server timestamps are null!")
            return theoryRepository.getTheorySubItem(subItemId) // live data
        }
        val localTimestamp =
            preferencesRepository.getLocalTimestampByType("just_video_index_items/$subItemId").first()


        // Equal values count as up to date. For example, server 1000 and local 1000 skip the
        // awaited update.
        if (serverUpdatesTimestamps.justVideoIndexItems <= localTimestamp) {
            logger.e(this.javaClass.simpleName, "theory sub item ($subItemId) are up to date")
            // This job is a child of the caller's job and runs on IO, so invoke returns without
            // waiting. updateSubItem stores the fetched item and only logs a failed fetch, so the
            // failure cannot cancel the caller.
            CoroutineScope(coroutineContext).launch(Dispatchers.IO) {
                updateSubItem(subItemId, senderDeepLinkId)
            }
        } else { // if need to update
            updateSubItem(subItemId, senderDeepLinkId)
        }

        return theoryRepository.getTheorySubItem(subItemId) // live data
    }
}
