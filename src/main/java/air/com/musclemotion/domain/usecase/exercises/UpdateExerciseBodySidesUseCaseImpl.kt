/*
 * Refreshes the locally stored body-part data from the server, either always or only when the
 * server reports a newer body-parts timestamp. invoke decides whether a refresh is due, and
 * updateLocalData does the fetch, the store and the timestamp write inside one runAsTransaction
 * block. Failures are logged and never reach the caller.
 */
package air.com.musclemotion.domain.usecase.exercises

import a.Outlines
import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UpdateExerciseBodySidesUseCaseImpl @Inject constructor(
    private val exercisesRepository: ExercisesRepository,
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository,
    private val transactionProvider: TransactionProvider,
    private val logger: Logger
) : UpdateExerciseBodySidesUseCase {

    override suspend fun invoke(isCheckTimestamps: Boolean) {
        when (isCheckTimestamps) {
            false -> updateLocalData()
            else -> {
                // A null result skips the refresh entirely and only logs.
                val serverTimestamps = syncRepository.getServerUpdateTimestamps()
                when (serverTimestamps != null) {
                    true -> {
                        // The comparison is strictly greater: a server value of 1000 against a
                        // local 900 triggers an update, while equal values count as up to date.
                        // first() reads the current stored value from the flow.
                        when (serverTimestamps.videoWithDetailsBody_parts > preferencesRepository.getLocalTimestampByType("video_with_details_body_parts").first()) {
                            true -> {
                                logger.e(
                                    TAG,
                                    "body parts is need to be updated"
                                )
                                updateLocalData()
                            }

                            else -> logger.e(TAG, "body parts are up to date")
                        }
                    }

                    else -> logger.e(TAG, "server timestamps are null!")
                }
            }
        }
    }

    private suspend fun updateLocalData() {
        try {
            transactionProvider.runAsTransaction {
                exercisesRepository.updateBodyParts(exercisesRepository.getBodyPartsFromServer())
                // Stores the device clock rather than the server timestamp, so the next check
                // compares the server value against this local time.
                preferencesRepository.putLocalTimestampByType("video_with_details_body_parts", System.currentTimeMillis())
            }
            logger.e(TAG, "body parts are updated successfully!")
        } catch (e: Exception) {
            logger.e(TAG, "body parts crashed when updated")
            Outlines.logException(
                this@UpdateExerciseBodySidesUseCaseImpl.javaClass.simpleName,
                "this.javaClass.simpleName",
                e,
                logger,
                this@UpdateExerciseBodySidesUseCaseImpl.javaClass.simpleName
            )
        }
    }

    companion object {
        private val TAG = UpdateExerciseBodySidesUseCaseImpl::class.java.simpleName
    }
}
