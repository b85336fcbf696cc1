/*
 * Returns the locally stored sub-joint as a flow, refreshing it from the server first when needed.
 * A refresh is forced by isUpdate, a non-empty sender deeplink id or a missing local copy.
 * Otherwise the server's sub-joint timestamp is compared with the one stored under this
 * sub-joint's key. updateSubJoint fetches, saves and re-stamps in one transaction, and its catch
 * decides whether a failure reaches the caller.
 */
package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.model.anatomy.SubJointDomain
import air.com.musclemotion.domain.repository.AnatomyRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetSubJointUseCaseImpl @Inject constructor(
    private val anatomyRepository: AnatomyRepository,
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository,
    private val transactionProvider: TransactionProvider,
    private val logger: Logger
) : GetSubJointUseCase {

    override suspend fun invoke(
        subJointId: String,
        senderDeeplinkId: String,
        isUpdate: Boolean
    ): Flow<SubJointDomain> {

        // Short-circuiting means the local existence query runs only when neither isUpdate nor a
        // deeplink id already forces the refresh.
        if (isUpdate || senderDeeplinkId.isNotEmpty() || !anatomyRepository.getIsSubJointExist(
                id = subJointId
            )
        ) {
            updateSubJoint(subJointId, senderDeeplinkId)
        } else {//in all other cases
            val serverTimestamps = syncRepository.getServerUpdateTimestamps()
            // With no server timestamps no refresh is attempted, and invoke still returns whatever
            // local copy the repository holds.
            if (serverTimestamps == null) {
                logger.e(this.javaClass.simpleName, "server timestamps are null!")
            } else {
                val typeMuscleAssetLocalTimestamp = preferencesRepository
                    .getLocalTimestampByType("skeletal_subjoints/$subJointId")
                    .first()

                // Refreshes only when the server value is strictly newer: server 2000 against
                // local 1500 refreshes, while equal values skip it; the local value is the device
                // clock written by updateSubJoint.
                if (serverTimestamps.skeletalSubjoints > typeMuscleAssetLocalTimestamp) {
                    updateSubJoint(subJointId, senderDeeplinkId)
                } else logger.e(
                    this.javaClass.simpleName,
                    "sub joint ($subJointId) are up to date"
                )
            }
        }
        return anatomyRepository.getSubJoint(id = subJointId)
    }

    /**
     * A failure before the timestamp write leaves the previous timestamp in place, so a later
     * invoke can try the refresh again.
     */
    private suspend fun updateSubJoint(subJointId: String, senderDeeplinkId: String) {
        try {
            // Fetch, save and timestamp write share one transaction. Errors are logged and
            // swallowed when a local copy exists; otherwise they reach the caller.
            transactionProvider.runAsTransaction {
                logger.e(this.javaClass.simpleName, "sub joint ($subJointId) are need to be updated")
                val subJoint = anatomyRepository.getSubJointFromServer(
                    subJointId = subJointId,
                    senderDeeplinkId = senderDeeplinkId
                )
                anatomyRepository.updateSubJointOverview(subJoint)

                // This sub-joint's own key, the one invoke reads when comparing timestamps; the
                // other sub-joints and the sub-joints preview keep their own.
                preferencesRepository.putLocalTimestampByType(
                    type = "skeletal_subjoints/$subJointId",
                    timestamp = System.currentTimeMillis()
                )

                logger.e(this.javaClass.simpleName, "sub joint ($subJointId) are updated successfully!")
            }
        } catch (e: Exception) {
            logger.e(this.javaClass.simpleName, "sub joint ($subJointId) crashed when updated")
            logger.e(this.javaClass.simpleName, e)
            // Cancellation is always rethrown, so coroutine cancellation propagates even when a
            // local copy exists.
            if (e is CancellationException || !anatomyRepository.getIsSubJointExist(id = subJointId)) throw e
        }
    }
}
