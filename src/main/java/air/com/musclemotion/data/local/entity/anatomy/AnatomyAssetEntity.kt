/*
 * Room row for one anatomy asset, keyed by a string id that AnatomyAssetResult matches against
 * parent_id to collect its layers, sides and areas.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AnatomyAssetEntity(

    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "body_part")
    val bodyPart: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "video_url")
    val videoUrl: String,
    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean,
    @ColumnInfo(name = "asset_type")
    val assetType: String,
    @ColumnInfo(name = "fps")
    val fps: Int
)
