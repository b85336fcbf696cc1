/*
 * Returns a bone flow from the local repository. Before that, it may refresh the bone from the
 * server: when it is missing locally, when a sender deeplink id is given, or when the server's
 * skeletal-bones timestamp is newer than the one stored for that bone. A refresh fetches, saves
 * and stamps the bone. A failed refresh is logged, and it is swallowed only when a local copy
 * already exists.
 */
package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.anatomy.BoneDomain
import air.com.musclemotion.domain.repository.AnatomyRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetBoneUseCaseImpl @Inject constructor(
    private val anatomyRepository: AnatomyRepository,
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository,
    private val logger: Logger
) : GetBoneUseCase {

    override suspend operator fun invoke(boneId: String, senderDeeplinkId: String): Flow<BoneDomain> {
        // A stored bone with an empty senderDeeplinkId skips the forced refresh and goes to the
        // timestamp check.
        val needToCheckUpdates = anatomyRepository.getIsBoneExist(boneId).not() || senderDeeplinkId.isNotEmpty()
        if (needToCheckUpdates) {
            updateBone(boneId, senderDeeplinkId)
        } else {
            // If the server timestamps are null, no refresh happens and the stored bone is
            // returned.
            syncRepository.getServerUpdateTimestamps()?.let { serverTimestamps ->
                val dataTypeLocalTimestamp = preferencesRepository.getLocalTimestampByType("$SKELETAL_BONES/$boneId").first()
                // Only a strictly newer server value refreshes: 200 against 150 updates, but 200
                // against 200 does not.
                if (serverTimestamps.skeletalBones > dataTypeLocalTimestamp) {
                    updateBone(boneId, senderDeeplinkId)
                } else logger.e(TAG, "bone ($boneId) are up to date")
            } ?: logger.e(TAG, "server timestamps are null!")
        }

        // This is read after any refresh attempt, so a swallowed failure still yields the older
        // stored bone.
        return anatomyRepository.getBone(boneId)
    }

    private suspend fun updateBone(boneId: String, senderDeeplinkId: String) {
        try {
            logger.e(TAG, "bone ($boneId) are need to be updated")
            val bone = anatomyRepository.getBoneFromServer(boneId, senderDeeplinkId)
            anatomyRepository.updateBoneOverview(bone)
            // This timestamp belongs to this bone alone; the other bones and the bones preview keep
            // their own. It is written only after a successful save.
            preferencesRepository.putLocalTimestampByType("$SKELETAL_BONES/$boneId", System.currentTimeMillis())
            logger.e(TAG, "bone ($boneId) are updated successfully!")
        } catch (e: Exception) {
            logger.e(TAG, "bone ($boneId) crashed when updated")
            logger.v(TAG, e)
            // Cancellation always propagates, and other errors are rethrown only when no local
            // bone exists to fall back on.
            if (e is CancellationException || !anatomyRepository.getIsBoneExist(boneId)) throw e
        }

    }

    companion object {
        private const val TAG = "GetBoneUseCaseImpl"
        private const val SKELETAL_BONES = "skeletal_bones"
    }
}
