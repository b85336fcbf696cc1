/*
 * Returns a sub-muscle as a Flow read from local storage, first refreshing it from the server when
 * the caller forces an update, passes a deeplink id, has no local copy, or when the server's
 * sub-muscle timestamp is newer than the one stored for that id. updateSubMuscle runs the server
 * fetch, the local write and the per-id timestamp write inside one transaction. invoke reads the
 * result through getSubMuscle on every path, so a refresh that fails with a local copy present
 * still yields the stored data.
 */
package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.model.anatomy.SubMuscleDomain
import air.com.musclemotion.domain.model.sync.ServerUpdateDomain
import air.com.musclemotion.domain.repository.AnatomyRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetSubMuscleUseCaseImpl @Inject constructor(
    private val anatomyRepository: AnatomyRepository,
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository,
    private val transactionProvider: TransactionProvider,
    private val logger: Logger
) : GetSubMuscleUseCase {

    /**
     * Errors are logged and swallowed when a local copy exists, so invoke goes on to read it;
     * otherwise they reach the caller.
     */
    private suspend fun updateSubMuscle(id: String, deeplinkId: String) {
        try {
            transactionProvider.runAsTransaction {
                logger.e(this::class.java.simpleName, "sub muscle ($id) are need to be updated")
                val result: SubMuscleDomain = anatomyRepository.getSubMuscleFromServer(id, deeplinkId)
                anatomyRepository.updateSubMuscle(result)
                // This sub-muscle's own stamp, written inside the transaction after the write, so a
                // failed fetch leaves the old timestamp and a later call retries.
                preferencesRepository.putLocalTimestampByType("muscular_submuscles/$id", System.currentTimeMillis())
                logger.e(this::class.java.simpleName, "sub muscle ($id) are updated successfully!")
            }
        } catch (e: Exception) {
            logger.e(javaClass.simpleName, "sub muscle ($id) crashed when updated")
            e.logException(javaClass.simpleName, logger)
            // Cancellation is always rethrown so coroutine cancellation still propagates; with no
            // local copy there is nothing to fall back to.
            if (e is CancellationException || !anatomyRepository.isSubMuscleExist(id)) throw e
        }
    }

    override suspend fun invoke(subMuscleId: String, senderDeeplinkId: String, isUpdate: Boolean): Flow<SubMuscleDomain> {
        // Drop everything from the first "." on
        val subMuscleId: String = if (subMuscleId.contains(".")) subMuscleId.substring(0, subMuscleId.indexOf(".")) else subMuscleId

        // A forced update or a deeplink request skips the timestamp comparison entirely.
        if (isUpdate || senderDeeplinkId.isNotEmpty()) {
            updateSubMuscle(subMuscleId, senderDeeplinkId)
            return anatomyRepository.getSubMuscle(subMuscleId)
        } else if (!anatomyRepository.isSubMuscleExist(subMuscleId)) {
            // Here isSubMuscleExist is false, so a failed fetch rethrows to the caller.
            updateSubMuscle(subMuscleId, senderDeeplinkId)
            return anatomyRepository.getSubMuscle(subMuscleId)
        }

        val subMuscleTimestamps: ServerUpdateDomain? = syncRepository.getServerUpdateTimestamps()
        // Without server timestamps, staleness can't be judged, so the local copy is returned
        // without a refresh.
        if (subMuscleTimestamps == null) {
            logger.e(javaClass.simpleName, "server timestamps are null!")
            return anatomyRepository.getSubMuscle(subMuscleId)
        }
        val localSubMuscleTimestamp: Long = preferencesRepository.getLocalTimestampByType("muscular_submuscles/$subMuscleId").first()

        // The server's single muscularSubmuscles stamp is compared with this id's own stamp; for
        // example, server 2000 against local 1500 triggers a refresh, while equal values do not.
        if (subMuscleTimestamps.muscularSubmuscles > localSubMuscleTimestamp) {
            updateSubMuscle(subMuscleId, senderDeeplinkId)
        } else {
            logger.e(javaClass.simpleName, "sub muscle ($subMuscleId) are up to date")
        }
        return anatomyRepository.getSubMuscle(subMuscleId)
    }

}
