/*
 * Room entity for one file listed inside a collection folder, linked to its CollectionFolderEntity
 * row by parent_id.
 */
package air.com.musclemotion.data.local.entity.collection

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The key pairs parent_id with id, so one file id may appear in several folders but only once per
 * folder; deleting a folder removes its files, and changing a folder id rewrites their parent_id.
 */
@Entity(
    primaryKeys = ["parent_id", "id"],
    foreignKeys = [
        ForeignKey(
            entity = CollectionFolderEntity::class,
            parentColumns = ["id"],
            childColumns = ["parent_id"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        )
    ]
)
/**
 * A row can only be inserted while a folder with its parent_id exists; isSaved defaults to true
 * only when built in Kotlin, not as a column default.
 */
data class CollectionFolderFileEntity(
    @ColumnInfo(name = "parent_id") val parentId: String,
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "chapter") val chapter: String,
    @ColumnInfo(name = "section") val section: String,
    @ColumnInfo(name = "asset_id") val assetId: String,
    @ColumnInfo(name = "item_id") val itemId: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "thumbnail_image_url") val thumbUrl: String?,
    @ColumnInfo(name = "wide_thumbnail_image_url") val wideThumbUrl: String?,
    @ColumnInfo(name = "comingsoon") val comingsoon: Boolean,
    @ColumnInfo(name = "asset_url") val assetUrl: String,
    @ColumnInfo(name = "audio_url") val audioUrl: String?,
    @ColumnInfo(name = "subtitles_url") val subtitlesUrl: String?,
    @ColumnInfo(name = "index") val index: Long,
    @ColumnInfo(name = "is_saved") val isSaved: Boolean = true,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "is_paid") val isPaid: Boolean,
    @ColumnInfo(name = "general_theory_id") val generalTheoryId: String?,
    @ColumnInfo(name = "general_exercise_id") val generalExerciseId: String?,
)
