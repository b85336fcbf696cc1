/*
 * Receives clicks on most-viewed video rows: a tap on the whole item, and a bookmark tap with ids
 * and a flag.
 */
package air.com.musclemotion.ui.theory.most_viewed

import air.com.musclemotion.ui.theory.model.MostViewedVideo

interface MostViewedVideoListListener {
    fun onItemClick(item: MostViewedVideo)

    fun onBookmarkClick(
        item: MostViewedVideo,
        videoId: String,
        itemId: String,
        isTheoryExercise: Boolean
    )
}
