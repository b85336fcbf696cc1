/*
 * Receives row taps and bookmark taps from TheoryItemListAdapter, with the ids the adapter picks
 * for each bookmark.
 */
package air.com.musclemotion.ui.theory.sub_category.tab.adapter

import air.com.musclemotion.ui.theory.model.TheoryItemPreview

interface TheoryItemListListener {
    fun onItemClick(item: TheoryItemPreview)
    fun onBookmarkClick(item: TheoryItemPreview, videoId: String, itemId: String, isTheoryExercise: Boolean)
}
