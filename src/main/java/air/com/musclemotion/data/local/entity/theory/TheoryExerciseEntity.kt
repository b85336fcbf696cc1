/*
 * Room table of theory exercises under a parent, holding a name, thumbnail urls, the first video,
 * paid and coming-soon flags, and an optional general exercise id.
 */
package air.com.musclemotion.data.local.entity.theory

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key pairs parent_id with id, so the same exercise id may appear once under each parent. Only
 * generalExerciseId is nullable.
 */
@Entity(primaryKeys = ["parent_id", "id"])
data class TheoryExerciseEntity(
    @ColumnInfo(name = "parent_id") val parentId: String,
    val id: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "is_paid") val isPaid: Boolean,
    @ColumnInfo(name = "comingsoon") val comingsoon: Boolean,
    @ColumnInfo(name = "first_video") val firstVideo: String,
    @ColumnInfo(name = "thumbnail_image_url") val thumbUrl: String,
    @ColumnInfo(name = "wide_thumbnail_image_url") val wideThumbUrl: String,
    @ColumnInfo(name = "index") val index: Int,
    @ColumnInfo(name = "general_exercise_id") val generalExerciseId: String?
)
