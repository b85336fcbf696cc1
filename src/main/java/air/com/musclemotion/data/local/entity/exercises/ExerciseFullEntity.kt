/*
 * Defines the Room row for one full exercise: its name, paid flag, image URLs, filter ids, four
 * muscle-group lists and a general exercise id, keyed by its id string.
 */
package air.com.musclemotion.data.local.entity.exercises

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names the table after this class; the List<String> columns can be
 * stored only if the database registers a List<String> type converter.
 */
@Entity
data class ExerciseFullEntity(
        @PrimaryKey
        val id: String,
        val name: String,
        @ColumnInfo(name = "is_paid")
        val isPaid: Boolean,
        @ColumnInfo(name = "thumbnail_image_url")
        val thumbUrl: String,
        @ColumnInfo(name = "filter_ids")
        val filters: List<String>,
        @ColumnInfo(name = "analyse_table_image_url")
        val analyseImageUrl: String,
        val targets: List<String>,
        val synergists: List<String>,
        val stabilizers: List<String>,
        val lengthenings: List<String>,
        @ColumnInfo(name = "general_exercise_id")
        val generalExerciseId: String
)
