/*
 * Converts a domain exercise into a presenter ExercisePreview, copying each field under the same
 * name.
 */
package air.com.musclemotion.ui.exercises.mapper

import air.com.musclemotion.domain.model.exercises.ExerciseDomain
import air.com.musclemotion.ui.exercises.model.ExercisePreview

fun ExerciseDomain.mapToPresenter() = ExercisePreview(
    id = id,
    name = name,
    isPaid = isPaid,
    comingsoon = comingsoon,
    thumbnailUrl = thumbnailUrl,
    wideThumbnailImageUrl = wideThumbnailImageUrl,
    targetMuscle = targetMuscle,
    filters = filters,
    firstVideo = firstVideo,
    isSaved = isSaved,
    generalExerciseId = generalExerciseId,
    isLocked = isPaid
)
