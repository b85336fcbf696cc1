/*
 * Room table of named muscle actions, each with a comingsoon flag.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The same action id may repeat under different parts or parents.
 */
@Entity(primaryKeys = ["part_id", "id", "parent_id"])
data class SubMuscleActionEntity(
    @ColumnInfo(name = "parent_id")
    val parentId: String,
    @ColumnInfo(name = "part_id")
    val partId: String,
    val id: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "comingsoon")
    val comingsoon: Boolean
)
