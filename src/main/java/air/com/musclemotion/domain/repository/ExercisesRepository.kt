/*
 * Declares the exercise catalogue contract: body parts, filters and exercise lists, full exercise
 * detail and per-muscle exercise groups. Each of these has a Flow read, a suspend FromServer fetch
 * and a suspend update taking the fetched type. A full exercise can be fetched with a
 * senderDeeplinkId or, through a separate call, with a workoutItemId.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import air.com.musclemotion.domain.model.exercises.AssetsFilterDomain
import air.com.musclemotion.domain.model.exercises.BodyPartDomain
import air.com.musclemotion.domain.model.exercises.ExerciseDomain
import air.com.musclemotion.domain.model.exercises.ExerciseFullDomain
import air.com.musclemotion.domain.model.exercises.MuscleExercisesDomain
import kotlinx.coroutines.flow.Flow

interface ExercisesRepository {
    fun getExercisesByIds(exerciseIds: List<String>): Flow<List<ExerciseDomain>>

    fun getBodyParts(): Flow<List<BodyPartDomain>>
    fun getFilters(): Flow<List<AssetsFilterDomain>>
    fun getExercises(): Flow<List<ExerciseDomain>>

    suspend fun updateBodyParts(bodyParts: List<BodyPartDomain>)
    suspend fun updateFilters(filters: List<AssetsFilterDomain>)
    suspend fun updateExercises(exercises: List<ExerciseDomain>)

    suspend fun getExercisesFromServer(): List<ExerciseDomain>
    suspend fun getBodyPartsFromServer(): List<BodyPartDomain>
    suspend fun getFiltersFromServer(): List<AssetsFilterDomain>

    fun getExerciseFull(id: String): Flow<ExerciseFullDomain>

    suspend fun getFullExerciseFromServer(
        id: String,
        senderDeeplinkId: String,
    ): ExerciseFullDomain

    fun getMuscleExercises(muscleId: String): Flow<MuscleExercisesDomain>
    suspend fun getMuscleExercisesFromServer(id: String): MuscleExercisesDomain

    /**
     * Unlike getExercisesByIds, this list is nullable, so collectors must handle a null emission.
     */
    fun getMuscleExercisesItemsById(muscleExercisesIds: List<String>): Flow<List<ExerciseDomain>?>
    /**
     * Returns the same preview type AnatomyRepository serves, looked up by the given muscle ids.
     */
    fun getExerciseActiveMusclesPreview(muscleIds: List<String>): Flow<List<SubMusclePreviewDomain>>

    suspend fun updateExerciseFull(exercise: ExerciseFullDomain)
    suspend fun updateMuscleExercises(muscleExercises: MuscleExercisesDomain)

    suspend fun isExerciseExist(exerciseId: String): Boolean

    suspend fun getFullExerciseForWorkoutFromServer(
        id: String,
        workoutItemId: String
    ): ExerciseFullDomain
}
