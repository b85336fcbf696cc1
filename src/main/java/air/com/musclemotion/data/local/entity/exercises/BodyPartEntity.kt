/*
 * Room table row naming a body part, keyed by a unique string id.
 */
package air.com.musclemotion.data.local.entity.exercises

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BodyPartEntity(
    @PrimaryKey
    val id: String,
    val name: String
)
