/*
 * Stores one theory item as a Room row, keyed by its string id, with category and subcategory ids,
 * a paid flag, media URLs, an integer index and a general theory id.
 */
package air.com.musclemotion.data.local.entity.theory

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No tableName is given, so Room names the table after the class; comingsoon is the only nullable
 * column.
 */
@Entity
data class TheoryItemEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "category_id")
    val categoryId: String,
    @ColumnInfo(name = "subcategory_id")
    val subcategoryId: String,
    val name: String,
    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean,
    @ColumnInfo(name = "thumbnail_url")
    val thumbnailUrl: String,
    @ColumnInfo(name = "wide_thumbnail_url")
    val wideThumbnailUrl: String,
    @ColumnInfo(name = "video_url")
    val videoUrl: String,
    @ColumnInfo(name = "link_video_url")
    val linkVideoUrl: String,
    @ColumnInfo(name = "audio_url")
    val audioUrl: String,
    @ColumnInfo(name = "subtitles_url")
    val subtitlesUrl: String,
    val comingsoon: Boolean?,
    val index: Int,
    @ColumnInfo(name = "general_theory_id")
    val generalTheoryId: String,
)
