/*
 * Defines a Room table row for one recommended item, holding its chapter and item identifiers,
 * display name, media URLs, paid flag and recommended category, all as non-null columns.
 */
package air.com.musclemotion.data.local.entity.home

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room names the table after the class because no tableName is given; the explicit column names
 * keep the schema fixed if properties are renamed, and since id alone is the primary key, each row
 * needs a distinct id.
 */
@Entity
data class RecommendedItemEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "chapter")
    val chapter: String,
    @ColumnInfo(name = "item_id")
    val itemId: String,
    @ColumnInfo(name = "asset_id")
    val assetId: String,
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
    val generalExerciseId: String,
    @ColumnInfo(name = "recommendedCategory")
    val recommendedCategory: String
)
