/*
 * Converts a theory sub-item response into its domain model, replacing the nullable subcategory id
 * and media URLs with empty strings.
 */
package air.com.musclemotion.data.remote.mapper.theory

import air.com.musclemotion.data.remote.response.theory.TheorySubItemResponse
import air.com.musclemotion.domain.model.theory.TheorySubItemDomain

// Map for subitem
fun TheorySubItemResponse.mapToDomain() : TheorySubItemDomain {
    // Matches the item mapper except that there is no wide thumbnail; for example, a null
    // subtitles URL becomes "", while name, isPaid and index pass through unchanged.
    return TheorySubItemDomain(
            id,
            subcategoryId ?: "",
            name,
            isPaid,
            thumbnailUrl ?: "",
            videoUrl ?: "",
            linkVideoUrl ?: "",
            audioUrl ?: "",
            subtitlesUrl ?: "",
            comingsoon,
            index,
            generalTheoryId = generalTheoryId
    )
}
