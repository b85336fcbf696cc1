/*
 * Defines a Room table with one row per 3D model, keyed by the model3dId string, so a second row
 * with the same id conflicts with the primary key.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AnatomyModelEntity(
    @PrimaryKey @ColumnInfo(name = "model3dId") val model3dId: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "chapter") val chapter: String,
    @ColumnInfo(name = "item_id") val itemId: String,
    @ColumnInfo(name = "is_paid") val isPaid: Boolean,
    @ColumnInfo(name = "audio_url") val audioUrl: String
)
