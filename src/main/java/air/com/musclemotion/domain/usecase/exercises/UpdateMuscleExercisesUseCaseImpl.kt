/*
 * Fetches the server's muscle exercises for the id and hands them to the repository update. There
 * is no timestamp check and no catch, so failures reach the caller.
 */
package air.com.musclemotion.domain.usecase.exercises

import air.com.musclemotion.domain.repository.ExercisesRepository
import javax.inject.Inject

class UpdateMuscleExercisesUseCaseImpl @Inject constructor(
    private val exercisesRepository: ExercisesRepository,
) : UpdateMuscleExercisesUseCase {

    override suspend fun invoke(id: String) {
        exercisesRepository.updateMuscleExercises(
            muscleExercises = exercisesRepository.getMuscleExercisesFromServer(id),
        )
    }
}
