/*
 * Defines a Room table of stop values for each side of a layer, with every row tied to a parent
 * id.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key lets one parent hold many layer and side pairs, but only one row for each
 * triple.
 */
@Entity(primaryKeys = ["layer_id", "side_index", "parent_id"])
data class AnatomySideEntity(
    @ColumnInfo(name = "parent_id") val parentId: String,
    @ColumnInfo(name = "layer_id") val layerId: Int,
    @ColumnInfo(name = "side_index") val sideIndex: Int,
    @ColumnInfo(name = "stop") val stop: Int,
    @ColumnInfo(name = "next_stop") val nextStop: Int
)
