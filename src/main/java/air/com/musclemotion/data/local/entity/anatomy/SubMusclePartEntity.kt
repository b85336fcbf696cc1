/*
 * Room table row for one part of a sub-muscle, with name, origin and insertion text, image URLs,
 * paid flag, 3D model ids and optional general info.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key pairs parent_id with id, so one part id may repeat under different parents but not twice
 * under the same parent.
 */
@Entity(primaryKeys = ["parent_id", "id"])
data class SubMusclePartEntity(
    @ColumnInfo(name = "parent_id")
    val parentId: String,
    val id: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "origin")
    val origin: String,
    @ColumnInfo(name = "insertion")
    val insertion: String,
    @ColumnInfo(name = "image_url")
    val imageUrl: String,
    @ColumnInfo(name = "overlay_image_url")
    val overlayImageUrl: String,
    @ColumnInfo(name = "thumb_image_url")
    val thumbImageUrl: String?,
    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean?,
    @ColumnInfo(name = "model3dId")
    val model3dId: List<String>,
    @ColumnInfo(name = "general_info")
    val generalInfo: String?
)
