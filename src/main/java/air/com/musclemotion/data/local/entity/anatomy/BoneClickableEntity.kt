/*
 * Defines a Room table that links a parent and stop to a muscle id and an image URL.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * All four columns form the key, so only an exact duplicate row collides.
 */
@Entity(primaryKeys = ["parent_id", "stop", "muscle_id", "image_url"])
data class BoneClickableEntity(
    @ColumnInfo(name = "parent_id") val parentId: String,
    @ColumnInfo(name = "stop") val stop: Int,
    @ColumnInfo(name = "muscle_id") val muscleId: String,
    @ColumnInfo(name = "image_url") val imageUrl: String
)
