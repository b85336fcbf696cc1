/*
 * Room fills this with one folder row and all file rows whose parent_id equals that folder's id.
 */
package air.com.musclemotion.data.local.entity.collection

import androidx.room.Embedded
import androidx.room.Relation

data class CollectionFolderResult(
    @Embedded val folder: CollectionFolderEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id",
    )
    val folderFiles: List<CollectionFolderFileEntity>
)
