/*
 * Holds one Long value per content group, each defaulting to 0 and mutable so a caller can change
 * it in place.
 */
package air.com.musclemotion.domain.model.sync

data class LocalUpdateDomain(
    private val id: Int = 0,
    var muscularAssets: Long = 0,
    var muscularSubmuscles: Long = 0,
    var skeletalAssets: Long = 0,
    var skeletalSubjoints: Long = 0,
    var skeletalBones: Long = 0,
    var videoWithDetailsBody_parts: Long = 0,
    var videoWithDetailsExercises: Long = 0,
    var videoWithDetailsMuscles: Long = 0,
    var videoWithDetailsFilters: Long = 0,
    var justVideoIndexCategories: Long = 0,
    var justVideoIndexSubcategories: Long = 0,
    var justVideoIndexItems: Long = 0,
    var books: Long = 0,
    var news: Long = 0,
    var programCategories: Long = 0,
    var programCategoryItems: Long = 0,
    var programVideos: Long = 0,
)
