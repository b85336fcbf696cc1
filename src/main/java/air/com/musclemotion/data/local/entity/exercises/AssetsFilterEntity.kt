/*
 * Room table row for an asset filter, a title stored under a unique string id.
 */
package air.com.musclemotion.data.local.entity.exercises

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AssetsFilterEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo("title") val title: String
)
