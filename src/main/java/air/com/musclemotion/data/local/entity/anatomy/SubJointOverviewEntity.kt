/*
 * Room row summarising one item: its name, paid flag, thumbnail URL and 3D model ids.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room can store the List column only through a TypeConverter registered for the database.
 */
@Entity
data class SubJointOverviewEntity(
    @PrimaryKey @ColumnInfo("id") val id: String,

    @ColumnInfo("name") val name: String,
    @ColumnInfo("is_paid") val isPaid: Boolean,
    @ColumnInfo("thumbnail_image_url") val thumbUrl: String,
    @ColumnInfo("model3dId") val model3dId: List<String>
)
