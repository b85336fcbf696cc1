/*
 * Groups one stored filter row with every sub-filter row whose parent_id equals that filter's id
 * column.
 */
package air.com.musclemotion.data.local.entity.exercises

import androidx.room.Embedded
import androidx.room.Relation

data class FilterResult(
    @Embedded val assetsFilter: AssetsFilterEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val subFilters: List<SubFilterEntity>
)
