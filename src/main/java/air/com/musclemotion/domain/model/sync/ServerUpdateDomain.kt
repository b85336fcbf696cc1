/*
 * Holds one Long value for each content group (muscular, skeletal, video, books, news, programs,
 * plans) in a single immutable value object.
 */
package air.com.musclemotion.domain.model.sync

/**
 * The private id defaults to 0 and cannot be read from outside, but because it is a data class
 * constructor property it still counts in equals, hashCode, toString and copy.
 */
data class ServerUpdateDomain(
    private val id: Int = 0,
    val muscularAssets: Long,
    val muscularSubmuscles: Long,
    val skeletalAssets: Long,
    val skeletalSubjoints: Long,
    val skeletalBones: Long,
    val videoWithDetailsBody_parts: Long,
    val videoWithDetailsExercises: Long,
    val videoWithDetailsMuscles: Long,
    val videoWithDetailsFilters: Long,
    val justVideoIndexCategories: Long,
    val justVideoIndexSubcategories: Long,
    val justVideoIndexItems: Long,
    val mostViewedVideos: Long,
    val books: Long,
    val news: Long,
    val programCategories: Long,
    val programCategoryItems: Long,
    val programVideos: Long,
    val mmPlans: Long
)
