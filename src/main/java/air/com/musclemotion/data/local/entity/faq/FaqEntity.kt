/*
 * Room row for one FAQ, tagged with vertical and language ids.
 */
package air.com.musclemotion.data.local.entity.faq

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is the key that FaqResult joins the child rows on.
 */
@Entity
data class FaqEntity(
        @PrimaryKey
        @ColumnInfo(name = "id")
        val id: String,
        @ColumnInfo(name = "vertical_id")
        val verticalId: String,
        @ColumnInfo(name = "language_id")
        val languageId: String
)
