/*
 * Describes one Room table row for a new or popular home item, keyed by a string id that is
 * separate from itemId and assetId. Besides display fields, it stores a timestamp, a paid flag,
 * and ids that link to theory, exercise, news and general content. Only section, muscularId,
 * skeletalId, mmplanId and mmplanDisplayId may be null.
 */
package air.com.musclemotion.data.local.entity.home

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room names the table after the class, and the date property is stored in a column named
 * timestamp. Only id, itemId and assetId are var, so they can be reassigned after construction.
 */
@Entity
data class NewPopularItemEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String,
    @ColumnInfo(name = "item_id")
    var itemId: String,
    @ColumnInfo(name = "assetId")
    var assetId: String,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "subtitle")
    val subtitle: String,
    @ColumnInfo(name = "image_url")
    val imageUrl: String,
    @ColumnInfo(name = "timestamp")
    val date: Long,
    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean,
    @ColumnInfo(name = "theory_id")
    val theoryId: String,
    @ColumnInfo(name = "section")
    val section: String?,
    @ColumnInfo(name = "exercise_id")
    val exerciseId: String,
    @ColumnInfo(name = "muscular_id")
    val muscularId: String?,
    @ColumnInfo(name = "skeletal_id")
    val skeletalId: String?,
    @ColumnInfo(name = "mmplan_id")
    val mmplanId: String?,
    @ColumnInfo(name = "mmplan_display_id")
    val mmplanDisplayId: String?,
    @ColumnInfo(name = "news_id")
    val newsId: String,
    @ColumnInfo(name = "general_theory_id")
    val generalTheoryId: String,
    @ColumnInfo(name = "general_exercise_id")
    val generalExerciseId: String
)
