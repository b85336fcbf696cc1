/*
 * Copies every field of the server update response into a domain object of the same shape, one
 * named argument per field, with no conversion, null handling or defaulting.
 */
package air.com.musclemotion.data.remote.mapper.sync

import air.com.musclemotion.data.remote.response.sync.ServerUpdateResponse
import air.com.musclemotion.domain.model.sync.ServerUpdateDomain

fun ServerUpdateResponse.mapToDomain() : ServerUpdateDomain {
    // Named arguments keep this copy independent of the constructor's parameter order, so fields
    // can be grouped freely; a field added to both classes must also be added here, since nothing
    // copies it automatically.
    return ServerUpdateDomain(
            muscularAssets = muscularAssets,
            muscularSubmuscles = muscularSubmuscles,
            skeletalAssets = skeletalAssets,
            skeletalSubjoints = skeletalSubjoints,
            skeletalBones = skeletalBones,
            
            videoWithDetailsBody_parts = videoWithDetailsBody_parts,
            videoWithDetailsExercises = videoWithDetailsExercises,
            videoWithDetailsMuscles = videoWithDetailsMuscles,
            videoWithDetailsFilters = videoWithDetailsFilters,
            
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
}
