/*
 * Room table row holding one trainee's profile, keyed by id.
 */
package air.com.musclemotion.data.local.entity.client

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TraineeEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val email: String,
    @ColumnInfo(name = "draft_watch")
    val draftWatch: Boolean,
    @ColumnInfo(name = "phone_number")
    val phoneNumber: String,
    val picture: String,
    val age: String,
    val gender: String,
    val height: String,
    val weight: String,
    val notes: String,
    val createdAt: Long,
    val plans: List<String>,
)
