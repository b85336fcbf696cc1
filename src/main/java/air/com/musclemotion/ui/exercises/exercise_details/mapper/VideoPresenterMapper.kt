/*
 * Copies a domain video field by field into the presenter Video model;
 * ExerciseDetailsPresenterMapper applies it to each video list.
 */
package air.com.musclemotion.ui.exercises.exercise_details.mapper

import air.com.musclemotion.domain.model.exercises.VideoDomain
import air.com.musclemotion.ui.exercises.exercise_details.model.Video

fun VideoDomain.mapToPresenter(): Video {
    // Named arguments bind each value to its field whatever the constructor order.
    return Video(
        id = id,
        index = index,
        assetUrl = assetUrl,
        audioUrl = audioUrl,
        subtitlesUrl = subtitlesUrl,
        description = description,
        type = type,
        theoryId = theoryId,
        exerciseId = exerciseId,
        section = section,
        isPaid = isPaid,
        descriptionIsEnglish = descriptionIsEnglish
    )
}
