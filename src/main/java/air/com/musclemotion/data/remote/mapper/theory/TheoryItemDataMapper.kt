/*
 * Converts a theory item response into the domain model for a subcategory video, replacing the
 * nullable subcategory id and each nullable URL with an empty string.
 */
package air.com.musclemotion.data.remote.mapper.theory

import air.com.musclemotion.data.remote.response.theory.TheoryItemResponse
import air.com.musclemotion.domain.model.theory.TheoryItemDomain

// Map for subcategories' videos
fun TheoryItemResponse.mapToDomain() : TheoryItemDomain {
    // For example, a response with a null audio URL yields "" in that slot, so an absent value
    // shows up as empty rather than null.
    return TheoryItemDomain(
            id,
            subcategoryId ?: "",
            name,
            isPaid,
            thumbnailUrl ?: "",
            wideThumbnailUrl ?: "",
            videoUrl ?: "",
            linkVideoUrl ?: "",
            audioUrl ?: "",
            subtitlesUrl ?: "",
            comingsoon,
            index,
            generalTheoryId = generalTheoryId
    )
}
