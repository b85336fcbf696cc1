/*
 * Builds the home-screen domain model from three response lists. Null entries are dropped, and
 * each remaining item goes through the mapToDomain extension that matches its element type.
 */
package air.com.musclemotion.data.remote.mapper.home

import air.com.musclemotion.data.remote.response.home.HomeScreenDataResponse
import air.com.musclemotion.domain.model.home.HomeScreenDataDomain

fun HomeScreenDataResponse.mapToDomain(): HomeScreenDataDomain {
    // Recently viewed entries missing id, isPaid, name or itemId are dropped first. An entry with
    // a null name therefore disappears, rather than taking the empty-name default its mapper would
    // give.
    return HomeScreenDataDomain(
        recentlyViewed = this.recentlyViewed
            .filterNotNull()
            .filter { item ->
                item.id != null
                        && item.isPaid != null
                        && item.name != null
                        && item.itemId != null
            }
            .mapNotNull { it.mapToDomain() },
        recommended = this.recommended
            .filterNotNull()
            .mapNotNull { it.mapToDomain() },
        interested = this.interested
            .filterNotNull()
            .mapNotNull { it.mapToDomain() }
    )
}
