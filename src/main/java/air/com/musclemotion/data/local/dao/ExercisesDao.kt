/*
 * Caches exercise data in Room: summary rows, full exercise details with their videos, per-muscle
 * exercise lists, and the body-part and filter tables. Writers upsert with REPLACE, and readers
 * return Flows that re-emit whenever the queried tables change. The exercise list reads left-join
 * the collection file table on item id and first video to mark which exercises sit in the saved
 * collection, so they depend on CollectionFolderFileEntity rows written through CollectionDao.
 */
package air.com.musclemotion.data.local.dao

import air.com.musclemotion.data.local.entity.anatomy.SubMusclePreviewEntity
import air.com.musclemotion.data.local.entity.exercises.AssetsFilterEntity
import air.com.musclemotion.data.local.entity.exercises.BodyPartEntity
import air.com.musclemotion.data.local.entity.exercises.BodyPartEntityResult
import air.com.musclemotion.data.local.entity.exercises.ExerciseBodyAreaEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseBodySideEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseFullEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseFullResult
import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity
import air.com.musclemotion.data.local.entity.exercises.FilterResult
import air.com.musclemotion.data.local.entity.exercises.LayerEntity
import air.com.musclemotion.data.local.entity.exercises.MuscleExercisesEntity
import air.com.musclemotion.data.local.entity.exercises.SubFilterEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ExercisesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateExercises(exercises: List<ExerciseEntity>)

    /**
     * Each exercise is matched to file rows of type type_saved whose item_id equals its id and
     * whose asset_id equals its first_video. For exercise E1 with first_video V1 and a saved row
     * (E1, V1, is_saved 1), the result carries is_saved 1; with no such row, the left join still
     * keeps E1 with a NULL is_saved. DISTINCT drops identical rows when several matching file rows
     * give the same values.
     */
    @Query("SELECT DISTINCT ExerciseEntity.*, CollectionFolderFileEntity.is_saved AS is_saved FROM ExerciseEntity LEFT JOIN CollectionFolderFileEntity ON ExerciseEntity.id = CollectionFolderFileEntity.item_id AND ExerciseEntity.first_video = CollectionFolderFileEntity.asset_id AND CollectionFolderFileEntity.type = \"type_saved\"")
    abstract fun getExercises(): Flow<List<ExerciseEntity>>

    /**
     * Reads ExerciseEntity columns only, without the saved-state join used by getExercises; an
     * empty id list matches no rows.
     */
    @Query("SELECT * FROM ExerciseEntity WHERE id IN (:exerciseIds)")
    abstract fun getExercisesByIds(exerciseIds: List<String>): Flow<List<ExerciseEntity>>

    @Query("SELECT EXISTS(SELECT * FROM ExerciseFullEntity WHERE id = :exerciseId)")
    abstract suspend fun isExerciseExist(exerciseId: String): Boolean

    /**
     * Not a suspend function, so the insert blocks the calling thread until it finishes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateExerciseFull(exercise: ExerciseFullEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateExerciseFullVideos(videos: List<ExerciseVideoEntity>)

    @Query("SELECT * FROM ExerciseFullEntity WHERE id = :id")
    abstract fun getExerciseFull(id: String): Flow<ExerciseFullResult>

    @Query("SELECT * FROM SubMusclePreviewEntity WHERE id IN (:muscleIds)")
    abstract fun getExerciseActiveMusclesPreview(muscleIds: List<String>): Flow<List<SubMusclePreviewEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateMuscleExercises(muscleExercisesEntity: MuscleExercisesEntity)

    @Query("SELECT * FROM MuscleExercisesEntity WHERE id = :muscleId")
    abstract fun getMuscleExercises(muscleId: String): Flow<MuscleExercisesEntity>

    /**
     * Same saved-state join as getExercises, limited to the given ids.
     */
    @Query("SELECT DISTINCT ExerciseEntity.*, CollectionFolderFileEntity.is_saved AS is_saved FROM ExerciseEntity LEFT JOIN CollectionFolderFileEntity ON ExerciseEntity.id = CollectionFolderFileEntity.item_id AND ExerciseEntity.first_video = CollectionFolderFileEntity.asset_id AND CollectionFolderFileEntity.type = \"type_saved\" WHERE ExerciseEntity.id IN (:muscleExercisesIds)")
    abstract fun getMuscleExercisesItemsById(muscleExercisesIds: List<String>): Flow<List<ExerciseEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateLayers(layers: List<LayerEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateJCESides(sides: List<ExerciseBodySideEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateBodyParts(bodySides: List<BodyPartEntity>)

    @Query("SELECT * FROM BodyPartEntity")
    @Transaction
    abstract fun getBodyParts(): Flow<List<BodyPartEntityResult>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateJSEAreas(areas: List<ExerciseBodyAreaEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateAssetsFilters(subFilters: List<AssetsFilterEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubFilters(subFilters: List<SubFilterEntity>)

    @Query("SELECT * FROM AssetsFilterEntity")
    @Transaction
    abstract fun getFilters(): Flow<List<FilterResult>>
}
