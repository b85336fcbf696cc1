/*
 * Defines a Room table of preview rows keyed by id, where firstVideo is the only nullable column.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room can persist the List<String> model3dId field only through a TypeConverter, and
 * SerializedName affects Gson serialization, not the Room column name.
 */
@Entity
data class BoneJointPreviewEntity (
    @PrimaryKey val id: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "name_en") val nameEnglish: String,
    @ColumnInfo(name = "first_video") val firstVideo: String?,
    @ColumnInfo(name = "thumbnail_image_url") val thumbUrl: String,
    @ColumnInfo(name = "is_paid") val isPaid: Boolean,
    @ColumnInfo(name = "comingsoon") val comingsoon: Boolean,
    @SerializedName("model3dId") val model3dId: List<String>
)
