/*
 * Wraps the most-viewed theory videos that Gson reads from the JSON key videos.
 */
package air.com.musclemotion.data.remote.response.most_viewed

data class TheoryMostViewedVideosResponse(
    val videos: List<TheoryMostViewedVideoResponse>
)
