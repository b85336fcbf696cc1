/*
 * Room table row keyed by an integer id, holding target and type ids, a my_loads flag and two
 * integer lists.
 */
package air.com.musclemotion.data.local.entity.plan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room can store the loads and rests lists only through a registered type converter.
 */
@Entity
data class AutoLoadEntity(
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "my_loads")
    val myLoads: Boolean,
    @ColumnInfo(name = "target_id")
    val targetId: Int,
    @ColumnInfo(name = "type_id")
    val typeId: Int,
    val loads: List<Int>,
    val rests: List<Int>,
)
