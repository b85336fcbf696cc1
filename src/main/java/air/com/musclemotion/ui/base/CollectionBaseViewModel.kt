/*
 * A shared view-model base for collection screens that removes saved or downloaded items, deletes
 * local media files, renames and deletes folders, and adds items to folders. Removals and
 * additions report their outcome as Boolean events on shared flows that screens collect. Both
 * download-removal entry points go through deleteItem, which deletes media files only after the
 * repository delete reports success. The injected lateinit fields must be set before any public
 * method runs, or access throws.
 */
package air.com.musclemotion.ui.base

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.VideoDownloadUtil
import air.com.musclemotion.domain.repository.CollectionRepository
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase
import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase
import air.com.musclemotion.domain.usecase.collection.DeleteFolderUseCase
import air.com.musclemotion.domain.usecase.collection.RenameFolderUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

open class CollectionBaseViewModel(
  private val logger: Logger
) : BaseViewModel(logger) {

  companion object {
    const val DOWNLOAD_RESULT_WITH_ACTION = "action"
  }

  @Inject
  lateinit var videoDownloadUtil: VideoDownloadUtil

  @Inject
  lateinit var deleteFileUseCase: DeleteFileUseCase

  @Inject
  lateinit var renameFolderUseCase: RenameFolderUseCase

  @Inject
  lateinit var deleteFolderUseCase: DeleteFolderUseCase

  @Inject
  lateinit var addItemToFolderUseCase: AddItemToFolderUseCase

  @Inject
  lateinit var collectionRepository: CollectionRepository

  /**
   * These flows have no replay and no buffer, so emit suspends until collectors take the value,
   * and an event sent while nothing collects is lost.
   */
  private val _isItemRemovedFromSaved = MutableSharedFlow<Boolean>()
  val isItemRemoveFromSaved: SharedFlow<Boolean> = _isItemRemovedFromSaved.asSharedFlow()

  private val _isItemRemovedFromDownload = MutableSharedFlow<Boolean>()
  val isItemRemovedFromDownload: SharedFlow<Boolean> = _isItemRemovedFromDownload.asSharedFlow()

  private val _isItemAddedToSaved = MutableSharedFlow<Boolean>()
  val isItemAddedToSaved: SharedFlow<Boolean> = _isItemAddedToSaved.asSharedFlow()

  private val _isItemAddedToDownloads = MutableSharedFlow<Boolean>()
  val isItemAddedToDownloads: SharedFlow<Boolean> = _isItemAddedToDownloads.asSharedFlow()

  fun removeSaved(itemId: String, assetId: String) {
    deleteItem(
      itemId = itemId,
      assetId = assetId,
      type = "type_saved",
      videoUrl = null,
      audioUrl = null,
      subtitleUrl = null
    )
  }

  fun removeDownload(
    itemId: String, assetId: String, videoUrl: String,
    audioUrl: String? = null, subtitleUrl: String? = null
  ) {
    deleteItem(
      itemId = itemId,
      assetId = assetId,
      type = "type_downloads",
      videoUrl = videoUrl,
      audioUrl = audioUrl,
      subtitleUrl = subtitleUrl
    )
  }

  /**
   * Finds the download entry whose video, audio or subtitle URL equals the given one, so any of an
   * item's three URLs locates it; the first match wins, and with no match nothing is deleted or
   * emitted.
   */
  fun removeDownloadByVideoUrl(videoUrl: String) {
    launch {
      val folderType = "type_downloads"
      // first() takes one snapshot of the repository flow instead of collecting later updates.
      val allDownloads = collectionRepository.getAllSaved(folderType).first()
      val specificItem = allDownloads.firstOrNull {
        it.assetUrl == videoUrl
          || it.audioUrl == videoUrl
          || it.subtitlesUrl == videoUrl
      }
      
      if (specificItem != null) {
        // All three stored URLs are passed, not just the matched one, so every file of the item is
        // removed.
        deleteItem(
          itemId = specificItem.itemId,
          assetId = specificItem.assetId,
          type = folderType,
          videoUrl = specificItem.assetUrl,
          audioUrl = specificItem.audioUrl,
          subtitleUrl = specificItem.subtitlesUrl
        )
      }
    }
  }

  private fun deleteItem(
    itemId: String,
    assetId: String,
    type: String,
    videoUrl: String?,
    audioUrl: String?,
    subtitleUrl: String?
  ) {
    launch {
      // The id is cut before its first dot, e.g. "42.mp4" becomes "42", while assetId and type
      // pass unchanged.
      val isSuccess = deleteFileUseCase.invokeWithAsset(itemId.substringId(), assetId, type)

      // Any type other than "type_saved" takes the downloads branch and emits on the download
      // flow.
      if (type == "type_saved") {
        _isItemRemovedFromSaved.emit(isSuccess)
      } else {
        // Files are deleted only when the repository delete succeeds, so a failed delete leaves
        // them in place; the result is emitted either way.
        if (isSuccess) {
          if (!videoUrl.isNullOrEmpty()) {
            videoDownloadUtil.deleteDownload(videoUrl)
          }

          if (!audioUrl.isNullOrEmpty()) {
            videoDownloadUtil.deleteDownload(audioUrl)
          }

          if (!subtitleUrl.isNullOrEmpty()) {
            videoDownloadUtil.deleteDownload(subtitleUrl)
          }
        }
        _isItemRemovedFromDownload.emit(isSuccess)
      }
    }
  }

  // Keeps only the part of the id before the first dot.
  private fun String.substringId(): String {
    return if (this.contains(".")) {
      this.substring(0, this.indexOf("."))
    } else {
      this
    }
  }

  fun renameCollectionFolder(folderId: String, title: String, collectionType: String) {
    // The use case result is not published on any flow here.
    launchLoading {
      renameFolderUseCase(
        folderId,
        title,
        collectionType
      )
    }
  }

  fun deleteFolder(folderId: String, collectionType: String) {
    launchLoading {
      deleteFolderUseCase(
        folderId,
        collectionType
      )
    }
  }

  fun addItemToFolder(
    itemId: String, assetId: String, folderId: String, chapter: String,
    collectionType: String
  ) {
    launch {
      // The outcome is emitted on the saved-added flow whatever collectionType is passed.
      _isItemAddedToSaved.emit(
        addItemToFolderUseCase(
          folderId,
          itemId,
          assetId,
          chapter,
          collectionType
        )
      )
    }
  }

  /**
   * Deletes local media directly without touching the repository entry; null or empty URLs are
   * skipped, so callers may pass only the ones they have.
   */
  fun clearMediaResource(
    videoUrl: String? = null,
    audioUrl: String? = null,
    subtitleUrl: String? = null
  ) {
    videoUrl?.let {
      if (videoUrl.isNotEmpty()) {
        videoDownloadUtil.deleteDownload(videoUrl)
      }
    }
    audioUrl?.let {
      if (audioUrl.isNotEmpty()) {
        videoDownloadUtil.deleteDownload(audioUrl)
      }
    }
    subtitleUrl?.let {
      if (subtitleUrl.isNotEmpty()) {
        videoDownloadUtil.deleteDownload(subtitleUrl)
      }
    }
  }
}
