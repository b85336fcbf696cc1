/*
 * Callbacks a theory list adapter invokes when the user taps an entry, passing the tapped item or
 * the IDs that identify it.
 */
package air.com.musclemotion.ui.theory.adapter.theory

import air.com.musclemotion.ui.theory.model.MostViewedVideo
import air.com.musclemotion.ui.theory.model.TheoryData
import air.com.musclemotion.ui.theory.model.TheoryItemPreview

interface TheoryListAdapterCallback {
    fun onMostViewedCategoryClicked()
    fun onMostViewedVideoClicked(item: MostViewedVideo)
    fun onSubChapterClicked(subChapterId: String)
    /**
     * Receives both levels of IDs: the parent sub-chapter first, then the nested sub-sub-chapter.
     */
    fun onSubSubChapterClicked(
        subChapterId: String,
        subSubChapterId: String
    )

    fun onTheoryVideoItemClicked(
        item: TheoryItemPreview,
        category: TheoryData.TheoryCategory
    )
}
