/*
 * Defines a Room table row for one recently viewed item, holding its ids, display name, image,
 * media and subtitle URLs, and paid flag.
 */
package air.com.musclemotion.data.local.entity.home

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names the table after this class. Rows are keyed by id, so a
 * second row with the same id conflicts, and no field is nullable, so every column is NOT NULL.
 */
@Entity
data class RecentlyViewedItemEntity(

    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "chapter")
    val chapter: String,

    @ColumnInfo(name = "asset_id")
    val assetId: String,

    @ColumnInfo(name = "item_id")
    val itemId: String,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "thumbnail_image_url")
    val thumbnailImageUrl: String,
    @ColumnInfo(name = "wide_thumbnail_image_url")
    val wideThumbnailImageUrl: String,

    @ColumnInfo(name = "asset_url")
    val assetUrl: String,

    @ColumnInfo(name = "audio_url")
    val audioUrl: String,

    @ColumnInfo(name = "subtitles_url")
    val subtitlesUrl: String,

    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean,

    @ColumnInfo(name = "general_theory_id")
    val generalTheoryId: String,

    @ColumnInfo(name = "general_exercise_id")
    val generalExerciseId: String


)
