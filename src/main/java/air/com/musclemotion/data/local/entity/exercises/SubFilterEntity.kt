/*
 * Stores one sub-filter title, linked by parent_id to the filter row that FilterResult attaches it
 * to.
 */
package air.com.musclemotion.data.local.entity.exercises

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SubFilterEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "parent_id") val parentId: String,
    @ColumnInfo(name = "title") val title: String
)
