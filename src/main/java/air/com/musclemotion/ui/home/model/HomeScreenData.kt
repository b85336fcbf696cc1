/*
 * Models the home screen's sections as a closed set of variants, each with a string id, a string
 * resource for its heading and a typed list of entries. Because the class is sealed, a `when` over
 * it can cover every variant. Each variant passes its own defaulted `itemId` and `itemTitleRes` up
 * to the base `id` and `titleRes`, so overriding them on one instance changes the base values too.
 */
package air.com.musclemotion.ui.home.model

import air.com.musclemotion.R
import androidx.annotation.StringRes

sealed class HomeScreenData(val id: String, @StringRes val titleRes: Int) {
    /**
     * `items` has no default and must always be passed, while the id and title can be left at
     * their defaults.
     */
    data class RecentlyViewed(
        val itemId: String = "recently_viewed",
        @StringRes val itemTitleRes: Int = R.string.recently_viewed,
        val items: List<RecentlyViewedItem>,
    ) : HomeScreenData(itemId, itemTitleRes)

    data class NewContent(
        val itemId: String = "new",
        @StringRes val itemTitleRes: Int = R.string.new_content,
        val items: List<NewContentItem>,
    ) : HomeScreenData(itemId, itemTitleRes)

    data class Recommended(
        val itemId: String = "recommended",
        @StringRes val itemTitleRes: Int = R.string.recommended_for_you,
        val items: List<RecommendedItem>,
    ) : HomeScreenData(itemId, itemTitleRes)

    data class MostPopular(
        val itemId: String = "popular",
        @StringRes val itemTitleRes: Int = R.string.most_popular_caps,
        val items: List<MostPopularItem>,
    ) : HomeScreenData(itemId, itemTitleRes)

    data class Interested(
        val itemId: String = "interested",
        @StringRes val itemTitleRes: Int = R.string.you_might_be_interested_in,
        val items: List<InterestedItem>,
    ) : HomeScreenData(itemId, itemTitleRes)
}
