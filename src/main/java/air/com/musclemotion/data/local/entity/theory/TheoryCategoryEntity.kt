/*
 * Room table row for a theory category, keyed by its string id, with a name and an index.
 */
package air.com.musclemotion.data.local.entity.theory

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TheoryCategoryEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "index") val index: Int
)
