/*
 * Serves exercise, filter, body-part and muscle-exercise data to callers as Flows from the local
 * datasource, and fetches fresh copies from the remote datasource through suspend calls. Nothing
 * here writes remote results locally, so callers fetch with a FromServer method and then pass the
 * result to the matching update method. Update methods for nested models split each tree into
 * several local writes, tagging every child with its parent's id and its list positions.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity
import air.com.musclemotion.data.local.mapper.exercises.mapToEntity
import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import air.com.musclemotion.domain.model.exercises.AssetsFilterDomain
import air.com.musclemotion.domain.model.exercises.BodyPartDomain
import air.com.musclemotion.domain.model.exercises.ExerciseDomain
import air.com.musclemotion.domain.model.exercises.ExerciseFullDomain
import air.com.musclemotion.domain.model.exercises.MuscleExercisesDomain
import air.com.musclemotion.domain.repository.ExercisesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

class ExercisesRepositoryImpl @Inject constructor(
    private val local: MMDatasource.Local, private val remote: MMDatasource.Remote
) : ExercisesRepository {

    override suspend fun updateExercises(exercises: List<ExerciseDomain>) =
        local.updateExercises(exercises)

    override fun getExercises(): Flow<List<ExerciseDomain>> = local.getExercises()

    override fun getExercisesByIds(exerciseIds: List<String>): Flow<List<ExerciseDomain>> =
        local.getExercisesByIds(exerciseIds)

    override fun getMuscleExercisesItemsById(muscleExercisesIds: List<String>): Flow<List<ExerciseDomain>> =
        local.getMuscleExercisesItemsById(muscleExercisesIds)

    /**
     * filterNotNull drops null emissions, so collectors wait until a row with this id is stored,
     * for example by updateExerciseFull, instead of receiving null.
     */
    override fun getExerciseFull(id: String): Flow<ExerciseFullDomain> = local.getExerciseFull(id).filterNotNull()

    /**
     * Parent filters are written first, then all sub-filters flattened into one list, each tagged
     * with its parent filter id; a filter with no sub-filters adds nothing to the second list.
     */
    override suspend fun updateFilters(filters: List<AssetsFilterDomain>) {
        local.updateAssetsFilter(filters)
        local.updateSubFilters(
            filters.flatMap { filter ->
                filter.subFilters.map { subFilter -> subFilter.mapToEntity(filter.id) }
            }
        )
    }

    override fun getFilters(): Flow<List<AssetsFilterDomain>> {
        return local.getFilters()
    }

    override suspend fun updateExerciseFull(exercise: ExerciseFullDomain) {
        local.updateExerciseFull(exercise)
        // All three video lists go into one write, each entity tagged with the exercise id and a
        // label naming its source list; for example, 2 correct, 1 mistake and 0 preparatory videos
        // give 3 entities in that order.
        local.updateExerciseFullVideos(buildList<ExerciseVideoEntity> {
            exercise.correctVideos.forEach {
                add(it.mapToEntity(exercise.id, "correct_videos"))
            }
            exercise.mistakeVideos.forEach {
                add(it.mapToEntity(exercise.id, "mistakes_videos"))
            }
            exercise.preparatoryExercises.forEach {
                add(it.mapToEntity(exercise.id, "preparatory_videos"))
            }
        })
    }

    /**
     * Body parts, layers, sides and clickable areas are stored in four separate writes; below the
     * body part, children are keyed by list position rather than by an id of their own, so
     * reordering a list changes the keys.
     */
    override suspend fun updateBodyParts(bodyParts: List<BodyPartDomain>) {
        local.updateBodyParts(bodyParts)

        // The layer index counts from 0 within each body part, so the second layer of any part
        // gets index 1.
        local.updateLayers(bodyParts.flatMap { bodyPart ->
            bodyPart.layers.mapIndexed { layerIndex, layer ->
                layer.mapToEntity(bodyPart.id, layerIndex)
            }
        })

        // Each side is keyed by body part id, layer index and side index; for example, the second
        // side of the first layer is (id, 0, 1).
        local.updateExerciseBodySides(bodyParts.flatMap { bodyPart ->
            bodyPart.layers.flatMapIndexed { layerIndex, layer ->
                layer.sides.mapIndexed { sideIndex, side ->
                    side.mapToEntity(
                        parentId = bodyPart.id, layerId = layerIndex, sideIndex = sideIndex
                    )
                }
            }
        })

        // Areas add their position in the side's clickables, so the first area of that same side
        // is (id, 0, 1, 0).
        local.updateExerciseBodyAreas(bodyParts.flatMap { bodyPart ->
            bodyPart.layers.flatMapIndexed { layerIndex, layer ->
                layer.sides.flatMapIndexed { sideIndex, side ->
                    side.clickables.mapIndexed { areaIndex, area ->
                        area.mapToEntity(
                            parentId = bodyPart.id,
                            layerId = layerIndex,
                            sideIndex = sideIndex,
                            id = areaIndex
                        )
                    }
                }
            }
        })
    }

    override fun getBodyParts(): Flow<List<BodyPartDomain>> = local.getBodyParts()

    override fun getExerciseActiveMusclesPreview(
        muscleIds: List<String>
    ): Flow<List<SubMusclePreviewDomain>> = local.getExerciseActiveMusclesPreview(muscleIds)

    override suspend fun getExercisesFromServer(): List<ExerciseDomain> = remote.getAllExercises()

    override suspend fun getBodyPartsFromServer(): List<BodyPartDomain> = remote.getAllBodyParts()

    override suspend fun getFullExerciseFromServer(
        id: String, senderDeeplinkId: String
    ): ExerciseFullDomain = remote.getFullExercise(id = id, senderDeeplinkId = senderDeeplinkId)

    override suspend fun getFullExerciseForWorkoutFromServer(
        id: String, workoutItemId: String
    ): ExerciseFullDomain {
        return remote.getFullExerciseForWorkout(id = id, workoutItemId = workoutItemId)
    }

    override suspend fun isExerciseExist(exerciseId: String): Boolean {
        return local.isExerciseExist(exerciseId)
    }

    override suspend fun getFiltersFromServer(): List<AssetsFilterDomain> {
        return remote.getAllFilters()
    }

    override suspend fun updateMuscleExercises(muscleExercises: MuscleExercisesDomain) {
        local.updateMuscleExercises(muscleExercises)
    }

    /**
     * Like getExerciseFull, nulls are skipped, so nothing is emitted until this muscle's exercises
     * are stored.
     */
    override fun getMuscleExercises(muscleId: String): Flow<MuscleExercisesDomain> {
        return local.getMuscleExercises(muscleId).filterNotNull()
    }

    override suspend fun getMuscleExercisesFromServer(id: String): MuscleExercisesDomain {
        return remote.getMuscleExercises(id)
    }
}
