/*
 * Refreshes the stored bones preview from the server, either unconditionally or only when the
 * server's skeletal-bones timestamp is newer than the local one. invoke makes that decision.
 * updateLocalData fetches and stores the preview, then records the current time under the bones
 * key, and later checks compare against that time.
 */
package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.sync.ServerUpdateDomain
import air.com.musclemotion.domain.repository.AnatomyRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class UpdateBonesPreviewUseCaseImpl @Inject constructor(
        private val anatomyRepository: AnatomyRepository,
        private val syncRepository: SyncRepository,
        private val preferencesRepository: PreferencesRepository,
        private val logger: Logger
) : UpdateBonesPreviewUseCase {

    override suspend operator fun invoke(isCheckTimestamps: Boolean) {
        if (isCheckTimestamps) {
            val serverTimestamps: ServerUpdateDomain = syncRepository.getServerUpdateTimestamps()
                ?: run {
                    logger.e(TAG, "server timestamps are null!")
                    return
                }

            val localTimestamp: Long = preferencesRepository.getLocalTimestampByType(BONES_PREFERENCES_KEY).first()
            // Equal values count as up to date: server 500 and local 500 skip the fetch, server
            // 501 triggers it.
            val needToBeUpdated: Boolean = serverTimestamps.skeletalBones > localTimestamp
            if (!needToBeUpdated) {
                logger.e(TAG, "skeletal bones are up to date")
                return
            }

            logger.e(TAG, "skeletal bones are need to be updated")
            updateLocalData()
        } else {
            updateLocalData()
        }
    }

    private suspend fun updateLocalData() {
        try {
            val muscleAssetsPreview = anatomyRepository.getBonesPreviewFromServer()
            anatomyRepository.updateSkeletalJointsPreview(muscleAssetsPreview)
            // Written only after the store succeeds, so a failed update keeps the old timestamp
            // and the next check retries.
            preferencesRepository.putLocalTimestampByType(BONES_PREFERENCES_KEY, System.currentTimeMillis())
            logger.e(TAG,"skeletal and bones are updated successfully!")
        } catch (e: Exception) {
            logger.e(TAG,"skeletal bones crashed when updated")
            logger.logError(this.javaClass.simpleName, e, TAG)
        }
    }

    private companion object Constants {
         val TAG = UpdateBonesPreviewUseCaseImpl::class.java.simpleName
         const val BONES_PREFERENCES_KEY = "skeletal_bones"
    }
}
