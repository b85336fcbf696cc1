/*
 * Converts the sync update record between its domain model and its local storage entity, in both
 * directions, by handing each of the nineteen fields across under the same name without changing
 * any value. The two functions are inverses for those fields, so writing a domain update with
 * mapFromDomainToEntity and reading it back with mapFromEntityToDomain gives back the same values.
 * A field added to either class must be added to both functions, or it will fall back to that
 * class's default or fail to compile.
 */
package air.com.musclemotion.data.local.mapper.sync

import air.com.musclemotion.data.local.entity.sync.ServerUpdateEntity
import air.com.musclemotion.domain.model.sync.ServerUpdateDomain

/**
 * Builds the entity for storage; no field is computed, filtered or renamed on the way.
 */
fun ServerUpdateDomain.mapFromDomainToEntity(): ServerUpdateEntity = ServerUpdateEntity(
        muscularAssets = muscularAssets,
        muscularSubmuscles = muscularSubmuscles,
        skeletalAssets = skeletalAssets,
        skeletalSubjoints = skeletalSubjoints,
        skeletalBones = skeletalBones,
        videoWithDetailsBody_parts = videoWithDetailsBody_parts,
        videoWithDetailsExercises = videoWithDetailsExercises,
        videoWithDetailsFilters = videoWithDetailsFilters,
        videoWithDetailsMuscles = videoWithDetailsMuscles,
        justVideoIndexCategories = justVideoIndexCategories,
        justVideoIndexSubcategories = justVideoIndexSubcategories,
        justVideoIndexItems = justVideoIndexItems,
        mostViewedVideos = mostViewedVideos,
        books = books,
        news = news,
        programCategories = programCategories,
        programCategoryItems = programCategoryItems,
        programVideos = programVideos,
        mmPlans = mmPlans
)

/**
 * Rebuilds the domain model; the arguments are named, so listing justVideoIndexItems before
 * justVideoIndexSubcategories here has no effect on the result.
 */
fun ServerUpdateEntity.mapFromEntityToDomain(): ServerUpdateDomain = ServerUpdateDomain(
        muscularAssets = muscularAssets,
        muscularSubmuscles = muscularSubmuscles,
        skeletalAssets = skeletalAssets,
        skeletalSubjoints = skeletalSubjoints,
        skeletalBones = skeletalBones,
        videoWithDetailsBody_parts = videoWithDetailsBody_parts,
        videoWithDetailsExercises = videoWithDetailsExercises,
        videoWithDetailsFilters = videoWithDetailsFilters,
        videoWithDetailsMuscles = videoWithDetailsMuscles,
        justVideoIndexCategories = justVideoIndexCategories,
        justVideoIndexItems = justVideoIndexItems,
        mostViewedVideos = mostViewedVideos,
        justVideoIndexSubcategories = justVideoIndexSubcategories,
        books = books,
        news = news,
        programCategories = programCategories,
        programCategoryItems = programCategoryItems,
        programVideos = programVideos,
        mmPlans = mmPlans
)
