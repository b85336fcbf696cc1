/*
 * Room table of types, each an integer id with a name and description.
 */
package air.com.musclemotion.data.local.entity.plan

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TypeEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val description: String
)
