/*
 * Converts a domain exercise into the presenter's ExerciseDetails, mapping each of its three video
 * lists element by element through VideoDomain.mapToPresenter.
 */
package air.com.musclemotion.ui.exercises.exercise_details.mapper

import air.com.musclemotion.domain.model.exercises.ExerciseFullDomain
import air.com.musclemotion.domain.model.exercises.VideoDomain
import air.com.musclemotion.ui.exercises.exercise_details.model.ExerciseDetails

fun ExerciseFullDomain.mapToPresenter(): ExerciseDetails {
    // Arguments are positional, so their order must follow the ExerciseDetails constructor;
    // isLocked copies isPaid, so every paid exercise starts locked.
    return ExerciseDetails(
        id,
        name,
        isPaid,
        isLocked = isPaid,
        thumbUrl,
        filters,
        analyseImageUrl,
        correctVideos.map(VideoDomain::mapToPresenter),
        mistakeVideos.map(VideoDomain::mapToPresenter),
        preparatoryExercises.map(VideoDomain::mapToPresenter),
        targets,
        synergists,
        stabilizers,
        lengthenings,
        generalExerciseId
    )
}
