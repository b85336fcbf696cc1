/*
 * Copies the downloads stored in a local Realm database into the "General" folder of the
 * "type_downloads" collection, then deletes the Realm files. invoke first decides whether copying
 * applies at all: a different previous user or a non-premium user causes the database to be
 * dropped straight away. Otherwise each Download row is read on one dedicated thread and sent by
 * its type to a chapter handler that calls AddItemToFolderUseCase. Each row is then deleted in its
 * own transaction. Errors are logged, and outer failures are also reported to Crashlytics.
 */
package air.com.musclemotion.domain.usecase.realm_migration

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.CollectionRepository
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.anatomy.GetSubJointUseCase
import air.com.musclemotion.domain.usecase.anatomy.GetSubMuscleUseCase
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.realm.Realm
import io.realm.RealmConfiguration

import java.io.File
import java.util.concurrent.Executors

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class SendDownloadsToServerUseCaseImpl @Inject constructor(
    private val collectionRepository: CollectionRepository,
    private val addItemToFolderUseCase: AddItemToFolderUseCase,
    private val exercisesRepository: ExercisesRepository,
    private val getSubMuscleUseCase: GetSubMuscleUseCase,
    private val getSubJointUseCase: GetSubJointUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val logger: Logger
) : SendDownloadsToServerUseCase {

    /**
     * Tag passed to every logger call in this class.
     */
    val className = SendDownloadsToServerUseCaseImpl::class.java.simpleName

    /**
     * Clears the stored previous user id only after deleteRealm succeeds, so a throwing delete
     * leaves that preference set. The failure is logged and swallowed, so callers carry on either
     * way.
     */
    private fun dropRealm(realmConfig: RealmConfiguration) {
        try {
            Realm.deleteRealm(realmConfig)
            preferencesRepository.putPreviousUserIdForMigration(null)
            logger.i(className, "Realm db successfully dropped")
        } catch (e: Throwable) {
            logger.i(className, "Failed while dropping realm db, cause $e")
        }
    }

    /**
     * Looks up the exercise by the download's id, takes the first emission and then its first
     * element, and files that exercise's firstVideo. A null id adds nothing. An empty result list
     * makes the second first() throw, and that exception reaches the inner catch in invoke.
     */
    private suspend fun processExerciseChapter(downloadEntity: Download, generalFolderId: String) {
        downloadEntity.getId()?.let {
            val exercises = exercisesRepository
                .getExercisesByIds(listOf(it))
                .first()
                .first()
            addItemToFolderUseCase(
                folderId = generalFolderId,
                itemId = it,
                videoId = exercises.firstVideo,
                chapter = downloadEntity.getType()!!,
                collectionType = "type_downloads"
            )
        }
    }

    /**
     * Needs both ids. A null video type means the videos are resolved through the sub-muscle's
     * actions. A video type of "origin" adds one item directly. Any other video type adds nothing.
     */
    private suspend fun processMuscularChapter(downloadEntity: Download, generalFolderId: String) {
        val parentId = downloadEntity.getParentId()
        val entityId = downloadEntity.getId()
        if (parentId != null && entityId != null) {
            if (downloadEntity.getVideoType() == null) {
                val muscular = getSubMuscleUseCase(
                    subMuscleId = parentId,
                    senderDeeplinkId = ""
                ).first()

                // Only the part of the parent id before the first dot identifies the item
                val itemId = if (parentId.contains(".")) {
                    // For "12.3", indexOf gives 2, so substring(0, 2) yields "12".
                    parentId.substring(0, parentId.indexOf("."))
                } else {
                    parentId
                }
                logger.e(className, muscular.toString())
                // Searches the actions of all parts and uses the first one whose id equals the
                // download id. No match gives an empty list, so nothing is added.
                muscular.parts
                    .flatMap { it.actions }
                    .find { it.id == entityId }
                    ?.videos
                    .orEmpty()
                    .forEach {
                        addItemToFolderUseCase(
                            folderId = generalFolderId,
                            itemId = itemId,
                            videoId = it.id,
                            chapter = downloadEntity.getType()!!,
                            collectionType = "type_downloads"
                        )
                    }
            } else {
                // In this branch the item id is the full parentId, not trimmed at the dot, and the
                // literal "origin" becomes the video id.
                if (downloadEntity.getVideoType() == "origin") {
                    addItemToFolderUseCase(
                        folderId = generalFolderId,
                        itemId = parentId,
                        videoId = downloadEntity.getVideoType()!!,
                        chapter = downloadEntity.getType()!!,
                        collectionType = "type_downloads"
                    )
                }
            }
        }
    }

    /**
     * Works like the muscular lookup, but reads actions from the joint's planes and uses the
     * untrimmed parentId as the item id. The video type is not checked here.
     */
    private suspend fun processSkeletalChapter(downloadEntity: Download, generalFolderId: String) {
        val parentId = downloadEntity.getParentId()
        val entityId = downloadEntity.getId()
        if (parentId != null && entityId != null) {
            val joints = getSubJointUseCase(
                subJointId = parentId,
                senderDeeplinkId = ""
            ).first()

            joints.planes
                .flatMap { it.actions }
                .find { it.id == entityId }
                ?.videos
                .orEmpty()
                .forEach {
                    addItemToFolderUseCase(
                        folderId = generalFolderId,
                        itemId = parentId,
                        videoId = it.id,
                        chapter = downloadEntity.getType()!!,
                        collectionType = "type_downloads"
                    )
                }
        }
    }

    /**
     * Needs no lookup: the download's own id is passed as the video id under its parent item.
     */
    private suspend fun processTheoryChapter(downloadEntity: Download, generalFolderId: String) {
        val parentId = downloadEntity.getParentId()
        val entityId = downloadEntity.getId()
        if (parentId != null && entityId != null) {
            addItemToFolderUseCase(
                folderId = generalFolderId,
                itemId = parentId,
                videoId = entityId,
                chapter = downloadEntity.getType()!!,
                collectionType = "type_downloads"
            )
        }
    }

    /**
     * Order: build config, check user and premium, check the file exists, then migrate on a
     * private thread. A missing "General" folder returns without dropping the database, so the
     * rows and file remain for a later call.
     */
    override suspend operator fun invoke() {
        try {
            // No name or directory is set, so the builder's defaults decide the file that
            // File(realmConfig.path) and deleteRealm refer to.
            val realmConfig =
                RealmConfiguration
                    .Builder()
                    .allowWritesOnUiThread(false)
                    .allowQueriesOnUiThread(false)
                    .schemaVersion(49)
                    .build()

            val isPremium = preferencesRepository.getIsPremium()

            val previousUserId = preferencesRepository.getPreviousUserIdForMigration()
            val currentUserId = preferencesRepository.getUserId()
            logger.i(
                className, "Previous userId: $previousUserId, " +
                    "currentUserId: $currentUserId, isPremium: $isPremium"
            )

            // && binds tighter than ||. Example: previous null and premium continues. Previous
            // "a", current "b" drops. Any non-premium user drops regardless of ids.
            if (previousUserId != null && previousUserId != currentUserId || !isPremium) {
                dropRealm(realmConfig)
                preferencesRepository.putPreviousUserIdForMigration(null)
                return
            }

            val realmFile = File(realmConfig.path)

            // Returns without touching the stored previous user id.
            if (!realmFile.exists()) {
                logger.i(className, "Realm db don't exist, abort migration")
                return
            }

            // A Realm instance may only be used on the thread that opened it. A single-thread
            // dispatcher keeps opening, querying, transactions and closing on that one thread
            // across the suspending calls below. use closes the dispatcher and its executor
            // afterwards.
            Executors.newSingleThreadExecutor().asCoroutineDispatcher().use { dispatcher -> withContext(dispatcher) {
                try {
                    // use closes the instance when the block ends, including the return@use path.
                    Realm.getInstance(realmConfig).use { backgroundRealm ->
                        logger.i(className, "Check Realm db for downloads migrations")
                        val downloads = backgroundRealm.where(Download::class.java).findAll()
                        if (downloads.isEmpty()) {
                            logger.i(className, "Realm Downloads table is empty")
                            // Realm cannot delete files while an instance of the configuration is
                            // open, so the instance is closed before dropRealm.
                            backgroundRealm.close()
                            dropRealm(backgroundRealm.configuration)
                        } else {
                            logger.i(className, "Start downloads migration")
                            // Takes only the first emission of the folder list and matches the
                            // exact title "General".
                            val generalFolder = collectionRepository
                                .getCollectionFolders("type_downloads")
                                .first()
                                .find {
                                    it.title == "General"
                                }

                            if (generalFolder == null) {
                                logger.i(
                                    className,
                                    "Can't find general folder"
                                )
                                // Leaves the lambda before any row is touched, so nothing is
                                // deleted or dropped.
                                return@use
                            }

                            downloads.forEach { downloadEntity ->
                                logger.i(className, "Migrate downloads entity $downloadEntity")
                                // Types other than the four listed match no branch: nothing is
                                // added, yet the row is still logged as migrated and deleted
                                // below.
                                when (downloadEntity.getType()) {
                                    "exercise" -> processExerciseChapter(
                                        downloadEntity = downloadEntity,
                                        generalFolderId = generalFolder.id
                                    )

                                    "skeletal" -> processSkeletalChapter(
                                        downloadEntity = downloadEntity,
                                        generalFolderId = generalFolder.id
                                    )

                                    "muscular" -> processMuscularChapter(
                                        downloadEntity = downloadEntity,
                                        generalFolderId = generalFolder.id
                                    )

                                    "theory" -> processTheoryChapter(
                                        downloadEntity = downloadEntity,
                                        generalFolderId = generalFolder.id
                                    )
                                }
                                logger.i(
                                    className,
                                    "Migrated downloads entity successfully"
                                )

                                // Each row is deleted right after its items are added. If a later
                                // row throws, rows already handled are gone and the rest are lost
                                // when the catch drops the database. A failed delete is only
                                // logged, and the loop continues.
                                runCatching {
                                    backgroundRealm.executeTransaction {
                                        downloadEntity.deleteFromRealm()
                                    }
                                }.onFailure {
                                    logger.i(
                                        className,
                                        "Failed while deleting entity from realm, " +
                                            "cause $it"
                                    )
                                }.onSuccess {
                                    logger.i(
                                        className,
                                        "Deleted entity from realm db successfully"
                                    )
                                }
                            }
                            // Closed before dropping for the same reason as in the empty-table
                            // case.
                            backgroundRealm.close()
                            dropRealm(backgroundRealm.configuration)
                        }
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine still cancels. Any other failure,
                    // including from a chapter handler, drops the database with whatever rows
                    // remain.
                    if (e is CancellationException) throw e
                    logger.i(
                        className,
                        "Exception occurred while opening realm db: $e"
                    )
                    dropRealm(realmConfig)
                }
            } }
        } catch (e: Exception) {
            // Covers failures outside the Realm block, such as reading preferences or creating the
            // dispatcher. These are not followed by a drop, so the database is kept.
            if (e is CancellationException) throw e
            logger.i(
                className,
                "Can't open realm db, library error, trace: $e"
            )
            // Only this outer path reports to Crashlytics. Inner failures are logged only.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
