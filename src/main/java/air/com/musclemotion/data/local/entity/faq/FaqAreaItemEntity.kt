/*
 * Room row for one named FAQ area, which FaqResult attaches to a FaqEntity when parent_id equals
 * that FAQ's id.
 */
package air.com.musclemotion.data.local.entity.faq

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["parent_id", "id"],)
data class FaqAreaItemEntity(
        @ColumnInfo(name = "parent_id")
        val parentId: String,
        @ColumnInfo(name = "id")
        val id: String,
        @ColumnInfo(name = "name")
        val name: String,
)
