/*
 * Re-caches body-part media only when the server's update timestamp is newer than the locally
 * stored one. If it is newer, it loads the body parts, caches their layer videos and clickable
 * area images, and then records the current time as the new local timestamp.
 */
package air.com.musclemotion.domain.usecase.exercises

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.exercises.BodyPartDomain
import air.com.musclemotion.domain.repository.CacheRepository
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class CacheBodyPartsMediaFilesUseCaseImpl @Inject constructor(
    private val exercisesRepository: ExercisesRepository,
    private val cacheRepository: CacheRepository,
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository,
    private val logger: Logger
) : CacheBodyPartsMediaFilesUseCase {

    /**
     * Gathers one video URL per layer and one area image per clickable on every side of every
     * layer, without removing duplicates.
     */
    private suspend fun cacheMediaFiles(
        bodyParts: List<BodyPartDomain>
    ) {
        val videoUrls = bodyParts
            .flatMap { it.layers }
            .map { it.videoUrl }

        val images = bodyParts
            .flatMap { bodyPart ->
                bodyPart.layers.flatMap { layer ->
                    layer.sides.flatMap { side ->
                        side.clickables.map { it.areaImage }
                    }
                }
            }

        cacheRepository.cacheVideos(videoUrls)
        cacheRepository.cacheImages(images)
    }

    override suspend fun invoke() {
        // A null result only logs an error, and nothing is cached or stored.
        val serverUpdate = syncRepository.getServerUpdateTimestamps()

        if (serverUpdate == null) {
            logger.e("CacheBodyPartsMediaFilesUseCaseImpl", "server timestamps are null!")
        } else {
            val localTimestamp = preferencesRepository
                .getLocalTimestampByType("video_with_details_body_parts_media")
                .first()

            // Equal values count as up to date, so a server value of 1000 against a local value of
            // 1000 skips caching.
            if (
                serverUpdate.videoWithDetailsBody_parts <= localTimestamp
            ) {
                logger.e("CacheBodyPartsMediaFilesUseCaseImpl", "body parts media are up to date")
            } else {
                logger.e("CacheBodyPartsMediaFilesUseCaseImpl", "body parts media is need to be updated")
                val bodyParts = exercisesRepository.getBodyParts().first()
                cacheMediaFiles(bodyParts)
                // Stores device time rather than the server value, so a server value of 5000 with
                // the clock at 7000 stores 7000. It is written only after both cache calls return.
                preferencesRepository.putLocalTimestampByType(
                    "video_with_details_body_parts_media",
                    System.currentTimeMillis()
                )
                logger.e("CacheBodyPartsMediaFilesUseCaseImpl", "body parts media has updated successfully!")
            }
        }
    }
}
