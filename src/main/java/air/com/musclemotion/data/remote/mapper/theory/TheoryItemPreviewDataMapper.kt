/*
 * Copies a theory preview response into its domain model field for field, with no null handling.
 */
package air.com.musclemotion.data.remote.mapper.theory

import air.com.musclemotion.data.remote.response.theory.TheoryItemPreviewResponse
import air.com.musclemotion.domain.model.theory.TheoryItemPreviewDomain

// Map for previews (can be paid or free)
fun TheoryItemPreviewResponse.mapToDomain() : TheoryItemPreviewDomain {
    // Arguments are positional, so their order must match the domain constructor's parameters.
    return TheoryItemPreviewDomain(
            id,
            name,
            isPaid,
            firstVideo,
            thumbUrl,
            comingsoon,
            generalTheoryId)
}
