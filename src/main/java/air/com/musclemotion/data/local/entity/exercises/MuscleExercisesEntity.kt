/*
 * Stores each muscle's name, keyed by id, with lists of exercise ids split by role: all, target,
 * synergist, stabilizer and lengthening.
 */
package air.com.musclemotion.data.local.entity.exercises

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room can only persist the List<String> columns through a registered type converter.
 */
@Entity
data class MuscleExercisesEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "exercises_ids")
    val exercisesIds: List<String>,
    @ColumnInfo(name = "exercises_target_ids")
    val exercisesTargetIds: List<String>,
    @ColumnInfo(name = "exercises_synergist_ids")
    val exercisesSynergistIds: List<String>,
    @ColumnInfo(name = "exercises_stabilizer_ids")
    val exercisesStabilizerIds: List<String>,
    @ColumnInfo(name = "exercises_lengthening_ids")
    val exercisesLengtheningIds: List<String>
)
