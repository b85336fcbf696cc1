/*
 * Declares click handlers for four item kinds, each given the clicked item and its position; every
 * method has an empty default body, so an implementer overrides only the clicks it handles.
 */
package air.com.musclemotion.ui.home.adapter

import air.com.musclemotion.ui.home.model.MostPopularItem
import air.com.musclemotion.ui.home.model.NewContentItem
import air.com.musclemotion.ui.home.model.RecentlyViewedItem
import air.com.musclemotion.ui.home.model.RecommendedItem

interface HomeScreenNestedAdapterCallback {
    fun onNewClick(item: NewContentItem, position: Int){}

    fun onRecommendedClick(item: RecommendedItem, position: Int){}

    fun onRecentlyViewedClick(item: RecentlyViewedItem, position: Int){}

    fun onPopularClick(item: MostPopularItem, position: Int){}
}
