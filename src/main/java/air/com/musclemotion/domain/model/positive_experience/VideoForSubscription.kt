/*
 * Mutable pairing of an integer value with a list of video strings.
 */
package air.com.musclemotion.domain.model.positive_experience

data class VideoForSubscription(
    var value: Int,
    var videos: List<String>
)
