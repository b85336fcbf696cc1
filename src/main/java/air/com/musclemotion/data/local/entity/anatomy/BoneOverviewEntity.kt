/*
 * Room table of bone overviews, one row per id; BoneResult embeds this row and joins its stop,
 * clickable and sub-bone rows by matching their parent_id to this id.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Without a tableName, Room names the table BoneOverviewEntity, and Room stores the List column
 * model3dId only through a type converter.
 */
@Entity
data class BoneOverviewEntity constructor(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "video_url")
    val video: String,
    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean,
    @ColumnInfo(name = "model3dId")
    val model3dId: List<String>
)
