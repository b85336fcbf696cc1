/*
 * Room row for one area of an anatomy asset, tied to its asset through parent_id.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * With this four-column key, the same id may repeat under another parent, layer or side, but an
 * exact repeat of all four clashes.
 */
@Entity(primaryKeys = ["parent_id", "layer_id", "side_index", "id"])
data class AnatomyAreaEntity(
    val id: Int,
    @ColumnInfo(name = "parent_id")
    val parentId: String,
    @ColumnInfo(name = "layer_id")
    val layerId: Int,
    @ColumnInfo(name = "side_index")
    val sideIndex: Int,
    @ColumnInfo(name = "area_image_url")
    val areaImage: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "target_id")
    val targetId: String
)
