/*
 * Maps a theory subcategory response to its domain model, converting each video with the matching
 * mapToDomain overload.
 */
package air.com.musclemotion.data.remote.mapper.theory

import air.com.musclemotion.data.remote.response.theory.TheorySubCategoryResponse
import air.com.musclemotion.domain.model.theory.TheorySubCategoryDomain

// Map for subcategories
fun TheorySubCategoryResponse.mapToDomain() : TheorySubCategoryDomain {
    // A null videos list yields an empty list, so the domain value is never null.
    return TheorySubCategoryDomain(
            id,
            name,
            isDefault,
            videos = videos?.map { it.mapToDomain() } ?: emptyList()
    )
}
