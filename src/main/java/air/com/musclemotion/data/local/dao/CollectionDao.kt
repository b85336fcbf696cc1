/*
 * Stores collection folders and the files saved in them in Room, with both tables keyed by a type
 * string so separate collections share one pair of tables. Writes replace rows on key conflict,
 * and deletes are scoped by folder id or by type. Readers observe folders or saved files as Flows
 * that re-emit when the tables change, and isItemSaved gives a one-shot membership check for an
 * asset and item pair.
 */
package air.com.musclemotion.data.local.dao

import air.com.musclemotion.data.local.entity.collection.CollectionFolderEntity
import air.com.musclemotion.data.local.entity.collection.CollectionFolderFileEntity
import air.com.musclemotion.data.local.entity.collection.CollectionFolderResult
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CollectionDao {

    /**
     * REPLACE deletes any row whose key collides and inserts the new one, so re-sending a folder
     * list overwrites instead of failing; folders absent from the list are kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateCollectionFolders(folders: List<CollectionFolderEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateCollectionFolderFiles(files: List<CollectionFolderFileEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateFolder(folder: CollectionFolderEntity)

    @Query("UPDATE CollectionFolderEntity SET title = :newTitle WHERE id = :folderId")
    abstract suspend fun renameFolder(folderId: String, newTitle: String)

    @Transaction
    @Query("DELETE FROM CollectionFolderEntity WHERE id = :folderId")
    abstract suspend fun deleteFolder(folderId: String)

    @Transaction
    @Query("DELETE FROM CollectionFolderEntity WHERE type = :collectionType")
    abstract suspend fun deleteAllFolders(collectionType: String)

    /**
     * All three columns must match, so the same file id under another folder or type is left
     * alone.
     */
    @Query("DELETE FROM CollectionFolderFileEntity WHERE parent_id = :folderId AND id = :id AND type = :collectionType")
    abstract suspend fun deleteFileFromFolder(id: String, folderId: String, collectionType: String)

    @Query("SELECT * FROM CollectionFolderEntity WHERE type = :type")
    @Transaction
    abstract fun getCollectionFolders(type: String): Flow<List<CollectionFolderResult>>

    @Query("SELECT * FROM CollectionFolderFileEntity WHERE type = :type")
    abstract fun getAllSaved(type: String): Flow<List<CollectionFolderFileEntity>>

    @Query("SELECT EXISTS(SELECT * FROM CollectionFolderFileEntity WHERE asset_id = :assetId AND item_id = :itemId AND type = :collectionType)")
    abstract suspend fun isItemSaved(assetId: String, itemId: String, collectionType: String): Boolean
}
