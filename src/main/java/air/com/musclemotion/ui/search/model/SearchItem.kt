/*
 * Models the rows of a search list as a sealed hierarchy of content items, section headers and
 * topic shortcuts. Each row exposes a shared itemId, numeric itemType and itemKey. An Item takes
 * its type from the caller, while Header and Topic fix theirs to TYPE_HEADER and TYPE_TOPIC.
 */
package air.com.musclemotion.ui.search.model

import androidx.annotation.DrawableRes

sealed class SearchItem(val itemId: String?, val itemType: Int, val itemKey: String) {

    companion object {
        /**
         * These codes are the values of itemType; Header always uses 4 and Topic always uses 5.
         */
        const val TYPE_EXERCISES = 0
        const val TYPE_HEADER = 4
        const val TYPE_SKELETAL = 3
        const val TYPE_ANATOMY = 2
        const val TYPE_THEORY = 1
        const val TYPE_TOPIC = 5

        /**
         * Fixed ids that Header and Topic rows can pass as itemId.
         */
        const val ID_HEADER_EXERCISE = "id_header_exercise"
        const val ID_HEADER_SKELETAL = "id_header_skeletal"
        const val ID_HEADER_ANATOMY = "id_header_anatomy"
        const val ID_HEADER_THEORY = "id_header_theory"
        const val ID_HEADER_MORE_TOPICS = "id_header_more_topics"

        const val ID_TOPIC_SKELETAL = "id_topic_skeletal"
        const val ID_TOPIC_EXERCISE = "id_topic_exercise"
        const val ID_TOPIC_THEORY = "id_topic_theory"
        const val ID_TOPIC_ANATOMY = "id_topic_anatomy"
    }

    /**
     * The id defaults to null, so itemId can be null for an Item.
     */
    data class Item(
        val id: String? = null,
        val title: String? = null,
        val thumbUrl: String? = null,
        val wideThumbUrl: String? = null,
        val isPaid: Boolean,
        val isLocked: Boolean,
        val isSaved: Boolean = false,
        val comingsoon: Boolean = false,
        val type: Int,
        val videoAssetId: String? = null,
        val videoItemId: String? = null,
        val key: String,
        val generalTheoryId: String? = null,
        val generalExerciseId: String? = null
    ) : SearchItem(id, type, key)

    data class Header(
        val id: String?,
        val title: String,
        val isVisibleViewAll: Boolean,
        val key: String = ""
    ) : SearchItem(id, TYPE_HEADER, key)

    data class Topic(
        val id: String?,
        @DrawableRes val imageRes: Int,
        val title: String,
        val key: String,
        val tag: String
    ) : SearchItem(id, TYPE_TOPIC, key)
}
