/*
 * Room table row for one video, keyed by its string id; multi-word properties are stored under
 * snake_case column names.
 */
package air.com.musclemotion.data.local.entity.most_viewed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room names the table after the class, and the columns without ColumnInfo, such as comingsoon and
 * index, keep their property names.
 */
@Entity
data class MostViewedVideoEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    @ColumnInfo(name = "subcategory_name")
    val subcategoryName: String,
    @ColumnInfo(name = "subcategory_id")
    val subcategoryId: String,
    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean,
    @ColumnInfo(name = "thumbnail_url")
    val thumbnailUrl: String,
    @ColumnInfo(name = "wide_thumbnail_url")
    val wideThumbnailUrl: String,
    val comingsoon: Boolean,
    val index: Int,
    @ColumnInfo(name = "general_theory_id")
    val generalTheoryId: String,
)
