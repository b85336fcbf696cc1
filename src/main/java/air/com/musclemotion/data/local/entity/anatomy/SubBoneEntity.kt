/*
 * Rows tying a bone stop to a muscle and an image, with an optional id, name and description.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Because the key includes image_url, one muscle at one stop can have several rows that differ
 * only by image; the nullable id is not part of the key.
 */
@Entity(primaryKeys = ["parent_id", "stop", "muscle_id", "image_url"])
data class SubBoneEntity constructor(
    @ColumnInfo(name = "parent_id")
    val parentId: String,
    @ColumnInfo(name = "stop")
    val stop: Int,
    @ColumnInfo(name = "muscle_id")
    val muscleId: String,
    @ColumnInfo(name = "image_url")
    val imageUrl: String,
    @ColumnInfo(name = "id")
    val id: String?,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "description")
    val desc: String?
)
