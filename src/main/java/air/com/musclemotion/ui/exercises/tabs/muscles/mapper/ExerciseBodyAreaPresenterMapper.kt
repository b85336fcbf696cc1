/*
 * Converts body-area models between layers. The presenter model becomes an anatomy area with
 * muscleId as targetId and muscleName as name, dropping bodyPartId. The domain model maps field
 * for field to the presenter.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles.mapper

import air.com.musclemotion.domain.model.anatomy.AnatomyAreaDomain
import air.com.musclemotion.domain.model.exercises.ExerciseBodyAreaDomain
import air.com.musclemotion.ui.exercises.tabs.muscles.model.ExerciseBodyArea

fun ExerciseBodyArea.mapToAnatomyArea() = AnatomyAreaDomain(
    areaImage = areaImage,
    targetId = muscleId,
    name = muscleName
)

fun ExerciseBodyAreaDomain.mapToPresenter() = ExerciseBodyArea(
    areaImage = areaImage,
    muscleId = muscleId,
    bodyPartId = bodyPartId,
    muscleName = muscleName
)
