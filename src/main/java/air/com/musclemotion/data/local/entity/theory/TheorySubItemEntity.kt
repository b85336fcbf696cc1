/*
 * Defines the Room table row for one theory sub-item. The row holds its subcategory link, display
 * name, paid flag, media URLs, ordering index and general theory link, and it is keyed by the
 * string id.
 */
package air.com.musclemotion.data.local.entity.theory

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No table name is set here, so Room uses the class name. comingsoon is the only nullable column,
 * so a stored row may carry no value for that flag.
 */
@Entity
data class TheorySubItemEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "subcategory_id")
    val subcategoryId: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean,
    @ColumnInfo(name = "thumbnail_url")
    val thumbnailUrl: String,
    @ColumnInfo(name = "video_url")
    val videoUrl: String,
    @ColumnInfo(name = "link_video_url")
    val linkVideoUrl: String,
    @ColumnInfo(name = "audio_url")
    val audioUrl: String,
    @ColumnInfo(name = "subtitles_url")
    val subtitlesUrl: String,
    @ColumnInfo(name = "comingsoon")
    val comingsoon: Boolean?,
    @ColumnInfo(name = "index")
    val index: Int,
    @ColumnInfo(name = "general_theory_id")
    val generalTheoryId: String,
)
