/*
 * Defines one row of the exercise table that Room stores and reads back, with one column for each
 * constructor property; id is the primary key, so a second row with the same id clashes with the
 * first.
 */
package air.com.musclemotion.data.local.entity.exercises

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table takes its name from the class because no name is given. Room can store the
 * List<String> columns only through a type converter. isSaved defaults to false, but callers can
 * leave it out only by passing the arguments that follow it by name.
 */
@Entity
data class ExerciseEntity(
    @PrimaryKey
    var id: String,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "name_en")
    val nameEnglish: String,

    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean,

    @ColumnInfo(name = "comingsoon")
    val comingsoon: Boolean,

    @ColumnInfo(name = "thumbnail_image_url")
    val thumbnailUrl: String,

    @ColumnInfo(name = "wide_thumbnail_image_url")
    val wideThumbnailImageUrl: String?,

    @ColumnInfo(name = "target_muscle")
    val targetMuscle: String,

    @ColumnInfo(name = "first_video")
    val firstVideo: String,

    @ColumnInfo(name = "filter_ids")
    val filters: List<String>,

    @ColumnInfo(name = "index")
    val index: Int,

    @ColumnInfo(name = "is_saved")
    val isSaved: Boolean = false,

    @ColumnInfo(name = "targets")
    val targets: List<String>,

    @ColumnInfo(name = "synergists")
    val synergists: List<String>,

    @ColumnInfo(name = "stabilizers")
    val stabilizers: List<String>,

    @ColumnInfo(name = "lengthenings")
    val lengthenings: List<String>,

    @ColumnInfo(name = "general_exercise_id")
    val generalExerciseId: String
)
