/*
 * Stores a layer's video address and frame rate; the paired key lets the same layer id recur under
 * different parents.
 */
package air.com.musclemotion.data.local.entity.exercises

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["parent_id", "id"])
data class LayerEntity(
    @ColumnInfo(name = "parent_id") val parentId: String,
    val id: Int,
    @ColumnInfo(name = "video_url") val videoUrl: String,
    @ColumnInfo(name = "fps") val fps: Int
)
