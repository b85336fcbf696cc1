/*
 * Copies the five fields of the response item into its domain model unchanged. Unlike the recently
 * viewed mapper, it applies no null defaults.
 */
package air.com.musclemotion.data.remote.mapper.home

import air.com.musclemotion.data.remote.response.home.InterestedItemResponse
import air.com.musclemotion.domain.model.home.InterestedItemDomain

fun InterestedItemResponse.mapToDomain(): InterestedItemDomain {
    return InterestedItemDomain(
        id = this.id,
        title = this.title,
        imageUrl = this.imageUrl,
        chapter = this.chapter,
        itemId = this.itemId
    )
}
