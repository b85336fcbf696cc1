/*
 * Room table row for a sub-muscle list preview, keyed by id alone, with a localized and an English
 * name, first video, optional thumbnail, paid and coming-soon flags and 3D model ids.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SubMusclePreviewEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "name_en")
    val nameEnglish: String,
    @ColumnInfo(name = "first_video")
    val firstVideo: String,
    @ColumnInfo(name = "thumbnail_image_url")
    val thumbUrl: String?,
    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean,
    @ColumnInfo(name = "comingsoon")
    val comingsoon: Boolean,
    @ColumnInfo(name = "model3dId")
    val model3dId: List<String>,
)
