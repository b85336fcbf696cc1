/*
 * Turns exercise search results and full exercise records into presentation models tagged with the
 * key "exercises"; the preview forms build SearchItem.Item rows with type 0.
 */
package air.com.musclemotion.ui.search.mapper

import air.com.musclemotion.domain.model.exercises.ExerciseDomain
import air.com.musclemotion.domain.model.search.SearchExerciseDomain
import air.com.musclemotion.ui.search.model.SearchExercise
import air.com.musclemotion.ui.search.model.SearchItem

/**
 * Copies the domain fields by name and adds only the fixed key.
 */
fun SearchExerciseDomain.mapToPresenter(): SearchExercise =
    SearchExercise(
        exerciseId = exerciseId,
        thumbnailUrl = thumbnailUrl,
        wideThumbnailUrl = wideThumbnailUrl,
        name = name,
        isPaid = isPaid,
        comingsoon = comingsoon,
        section = section,
        index = index,
        filterIds = filterIds,
        key = "exercises",
        videoAssetId = videoAssetId,
        videoItemId = videoItemId,
        generalExerciseId = generalExerciseId
    )


/**
 * Search previews start unsaved and are locked exactly when paid, and they keep both thumbnail
 * sizes and generalExerciseId.
 */
fun SearchExerciseDomain.mapToPresenterPreview(): SearchItem =
    SearchItem.Item(
        id = exerciseId,
        title = name,
        thumbUrl = thumbnailUrl,
        wideThumbUrl = wideThumbnailUrl,
        type = 0,
        videoAssetId = videoAssetId,
        videoItemId = videoItemId,
        isPaid = isPaid,
        isLocked = isPaid,
        isSaved = false,
        comingsoon = comingsoon,
        key = "exercises",
        generalExerciseId = generalExerciseId
    )


/**
 * Unlike the search preview, this keeps the exercise's own isSaved, and it uses the exercise id as
 * videoItemId with firstVideo as the asset id.
 */
fun ExerciseDomain.mapToPresenterPreview(): SearchItem.Item =
    SearchItem.Item(
        id = id,
        title = name,
        thumbUrl = thumbnailUrl,
        wideThumbUrl = wideThumbnailImageUrl,
        type = 0,
        videoAssetId = firstVideo,
        videoItemId = id,
        isPaid = isPaid,
        isLocked = isPaid,
        comingsoon = comingsoon,
        key = "exercises",
        generalExerciseId = generalExerciseId,
        isSaved = isSaved
    )
