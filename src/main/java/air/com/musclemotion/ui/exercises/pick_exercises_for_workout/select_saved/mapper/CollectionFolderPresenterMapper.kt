/*
 * Converts collection domain models into the picker's presentation models, folders into
 * CollectionFolder and folder files into SelectWorkoutExerciseItem.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.mapper

import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import air.com.musclemotion.domain.model.collection.CollectionFolderFileDomain
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.model.SelectWorkoutExerciseItem
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.model.CollectionFolder

/**
 * Every mapped folder starts collapsed. Its exercise list and collection type come from the caller
 * rather than from the domain object, so the exercises must already be mapped.
 */
fun CollectionFolderDomain.mapToPresenter(exercisesList: List<SelectWorkoutExerciseItem>, collectionType: String): CollectionFolder {
    return CollectionFolder(
        createdAt = createdAt,
        updatedAt = updatedAt,
        id = id,
        verticalId = verticalId,
        userId = userId,
        title = title,
        chapter = chapter,
        default = default,
        section = section,
        isExpanded = false,
        exercises = exercisesList,
        collectionType = collectionType
    )
}

/**
 * When isItemPaid is given, it overrides the file's own isPaid for both isPaid and isLocked. For
 * example, a file with isPaid true and isItemPaid false maps to both false, and a null isItemPaid
 * keeps true. A missing thumbnail becomes an empty string, target muscle and filters stay empty,
 * and isSaved is always true.
 */
fun CollectionFolderFileDomain.mapToPresenter(
    isSelected: Boolean = false,
    isItemPaid: Boolean? = null
) = SelectWorkoutExerciseItem(
    id = itemId,
    name = name,
    isPaid = isItemPaid ?: this.isPaid,
    isLocked = isItemPaid ?: this.isPaid,
    comingsoon = comingsoon,
    thumbnailUrl = thumbUrl ?: "",
    wideThumbnailImageUrl = wideThumbUrl,
    targetMuscle = "",
    filters = emptyList(),
    firstVideo = assetId,
    isSaved = true,
    isSelected = isSelected,
    generalExerciseId = this.generalExerciseId
)
