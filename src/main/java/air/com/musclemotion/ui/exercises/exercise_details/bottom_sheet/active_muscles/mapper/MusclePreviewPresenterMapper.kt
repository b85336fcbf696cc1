/*
 * Maps a domain sub-muscle preview to the UI MusclePreview model.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.mapper

import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.model.MusclePreview

/**
 * isLocked takes the isPaid value, so paid entries start locked; type comes from the caller.
 */
fun SubMusclePreviewDomain.mapToPresenter(
    type: String
): MusclePreview =
    MusclePreview(
        id = id,
        name = name,
        isPaid = isPaid,
        type = type,
        isLocked = isPaid
    )
