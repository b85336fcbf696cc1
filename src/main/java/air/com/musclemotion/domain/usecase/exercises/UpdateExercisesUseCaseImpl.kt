/*
 * Refreshes the local exercise list from the server. The refresh is either unconditional or runs
 * only when the server's "video_with_details_exercises" timestamp is newer than the stored one.
 * invoke chooses the path, and updateLocalData downloads, writes and saves the timestamp, logging
 * any exception instead of rethrowing it.
 */
package air.com.musclemotion.domain.usecase.exercises

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UpdateExercisesUseCaseImpl @Inject constructor(
    private val exercisesRepository: ExercisesRepository,
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository,
    private val logger: Logger
) : UpdateExercisesUseCase {
    override suspend fun invoke(isCheckTimestamps: Boolean) {
        if (isCheckTimestamps) {
            // A null timestamp result only logs; no download is attempted as a fallback.
            syncRepository.getServerUpdateTimestamps()?.also { timestamps ->
                val localTimestamp = preferencesRepository.getLocalTimestampByType(
                    "video_with_details_exercises"
                ).first()
                // The comparison is strict, so equal values count as up to date: server 1200
                // against local 1200 skips the refresh, while server 1201 refreshes.
                if (timestamps.videoWithDetailsExercises > localTimestamp) {
                    logger.e(javaClass.simpleName, "exercises is need to be updated")
                    updateLocalData()
                } else {
                    logger.e(javaClass.simpleName, "exercises are up to date")
                }
            } ?: run {
                logger.e(javaClass.simpleName, "server timestamps are null!")
            }
        } else {
            updateLocalData()
        }
    }

    private suspend fun updateLocalData() {
        try {
            val exercises = exercisesRepository.getExercisesFromServer()
            exercisesRepository.updateExercises(exercises)
            val timestampSeconds = System.currentTimeMillis()
            // This is saved only after updateExercises returns, so a failed fetch or write keeps
            // the old timestamp and a later check retries.
            preferencesRepository.putLocalTimestampByType(
                "video_with_details_exercises",
                timestampSeconds
            )
            logger.e(javaClass.simpleName, "exercises are updated successfully!")
        } catch (e: Exception) {
            logger.e(javaClass.simpleName, "exercises crashed when updated")
            logger.v(javaClass.simpleName, e)
        }
    }
}
