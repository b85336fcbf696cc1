/*
 * Icon-and-title search topic whose type tells a header row apart from an ordinary item row.
 */
package air.com.musclemotion.ui.search.model

import androidx.annotation.DrawableRes

data class SearchTopic(
    @DrawableRes val iconRes: Int,
    val topicTitle: String,
    val type: Int = TOPIC_TYPE_ITEM,
    val key: String
) {
    companion object {
        const val TOPIC_TYPE_ITEM = 0
        const val TOPIC_TYPE_HEADER = 1
    }
}
