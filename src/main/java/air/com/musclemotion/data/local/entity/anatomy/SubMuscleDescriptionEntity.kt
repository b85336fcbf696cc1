/*
 * Room table of one muscle description per parent, in plain and rich forms of the structure and
 * actions text.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A second row with the same parent_id conflicts on insert.
 */
@Entity(primaryKeys = ["parent_id"])
data class SubMuscleDescriptionEntity(

    @ColumnInfo(name = "parent_id")
    val parent_id: String,
    @ColumnInfo(name = "structure")
    val structure: String,
    @ColumnInfo(name = "actions")
    val actions: String,
    @ColumnInfo(name = "structureRich")
    val structureRich: String,
    @ColumnInfo(name = "actionsRich")
    val actionsRich: String
)
