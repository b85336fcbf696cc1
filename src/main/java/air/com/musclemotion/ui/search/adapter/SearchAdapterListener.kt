/*
 * Callbacks through which search result rows report taps: a topic, a bookmark toggle with its
 * chapter and saved state, view-all for a section key, opening an item by category, and paid
 * items.
 */
package air.com.musclemotion.ui.search.adapter

import air.com.musclemotion.ui.search.model.SearchItem

interface SearchAdapterListener {
    fun onTopicClick(topic: SearchItem.Topic)
    fun onBookmarkClick(item: SearchItem.Item, chapter: String, isSaved: Boolean)
    fun onViewAllClick(key: String)
    fun onExerciseClick(exerciseId: String, item: SearchItem.Item)
    fun onAnatomyClick(muscleId: String, item: SearchItem.Item)
    fun onSkeletalClick(skeletalId: String, item: SearchItem.Item)
    fun onTheoryClick(theorySubItemId: String, item: SearchItem.Item)
    fun onPaidClick(item: SearchItem.Item)
}
