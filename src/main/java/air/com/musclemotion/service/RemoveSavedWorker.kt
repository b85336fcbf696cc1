/*
 * Background job that removes a saved item through DeleteFileUseCase. Callers build a request with
 * makeRequest, which packs the item, asset, collection type and optional folder into the work
 * input. WorkManager then runs doWork, which reads the same keys back, picks a folder-based or
 * asset-based delete and maps the boolean outcome to success or failure.
 */
package air.com.musclemotion.service

import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class RemoveSavedWorker @AssistedInject constructor(
        private val deleteFileUseCase: DeleteFileUseCase,
        @Assisted appContext: Context,
        @Assisted val workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {


    override suspend fun doWork(): Result {
        // A key absent from the input yields an empty string rather than null, so a request
        // without a folder id takes the asset branch.
        val itemId = workerParams.inputData.getString(PARAM_ITEM_ID).orEmpty()
        val assetId = workerParams.inputData.getString(PARAM_ASSET_ID).orEmpty()
        val collectionType = workerParams.inputData.getString(PARAM_COLLECTION_TYPE).orEmpty()
        val folderId = workerParams.inputData.getString(PARAM_FOLDER_ID).orEmpty()

        // Delete from the folder when one is given, otherwise by asset
        val isDeleted =
                if (folderId.isNotEmpty())
                    deleteFileUseCase(itemId, folderId, collectionType)
                else
                    deleteFileUseCase.invokeWithAsset(itemId, assetId, collectionType)

        // A false result is reported as failure rather than retry, so WorkManager does not run the
        // job again.
        return if (isDeleted)
            Result.success()
        else
            Result.failure()
    }

    /**
     * These keys are shared by makeRequest and doWork, so both sides must use the same names for
     * the input to round-trip.
     */
    companion object {
        private const val PARAM_ITEM_ID = "param_item_id"
        private const val PARAM_ASSET_ID = "param_asset_id"
        private const val PARAM_COLLECTION_TYPE = "param_collection_type"
        private const val PARAM_FOLDER_ID = "param_folder_id"


        /**
         * The default empty folderId makes doWork delete by asset.
         */
        fun makeRequest(
                itemId: String,
                assetId: String,
                collectionType: String,
                folderId: String = ""
        ): OneTimeWorkRequest = OneTimeWorkRequestBuilder<RemoveSavedWorker>()
                .setInputData(
                        workDataOf(
                                PARAM_ITEM_ID to itemId,
                                PARAM_ASSET_ID to assetId,
                                PARAM_COLLECTION_TYPE to collectionType,
                                PARAM_FOLDER_ID to folderId
                        )
                )
                .build()
    }
}
