/*
 * Stores theory subcategories as Room rows under a parent id, each flagged default or not.
 */
package air.com.musclemotion.data.local.entity.theory

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Each parent_id and id pair must be unique, so one id may repeat under different parents.
 */
@Entity(
    primaryKeys = [
        "parent_id",
        "id"
    ]
)
data class TheorySubCategoryEntity(
    @ColumnInfo(name = "parent_id")
    val parentId: String,
    val id: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "is_default")
    val isDefault: Boolean
)
