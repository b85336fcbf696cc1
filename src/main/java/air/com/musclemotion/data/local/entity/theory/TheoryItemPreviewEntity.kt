/*
 * Stores a trimmed theory item as a Room row: id, name, paid flag, first video, thumbnail URL,
 * comingsoon flag and general theory id.
 */
package air.com.musclemotion.data.local.entity.theory

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unlike TheoryItemEntity, comingsoon here is non-null, so every row must supply it.
 */
@Entity
data class TheoryItemPreviewEntity(
    @ColumnInfo(name = "id")
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean,
    @ColumnInfo(name = "first_video")
    val firstVideo: String,
    @ColumnInfo(name = "thumbnail_image_url")
    val thumbUrl: String,
    @ColumnInfo(name = "comingsoon")
    val comingsoon: Boolean,
    @ColumnInfo(name = "general_theory_id")
    val generalTheoryId: String,
)
