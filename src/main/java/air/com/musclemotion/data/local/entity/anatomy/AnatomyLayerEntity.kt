/*
 * Room row recording one layer index under a parent, where each pair of parent_id and layer_index
 * appears once.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["parent_id", "layer_index"])
data class AnatomyLayerEntity(
    @ColumnInfo(name = "parent_id")
    val parentId: String,
    @ColumnInfo(name = "layer_index")
    val layerIndex: Int,
)
