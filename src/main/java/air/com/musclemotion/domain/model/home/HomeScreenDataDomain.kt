/*
 * Bundles the three home screen lists into one data class, compared by value.
 */
package air.com.musclemotion.domain.model.home

data class HomeScreenDataDomain(
    val recentlyViewed: List<RecentlyViewedItemDomain>,
    val recommended: List<RecommendedItemDomain>,
    val interested: List<InterestedItemDomain>
)
