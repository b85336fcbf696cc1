/*
 * Holds one search result entry; only isPaid, key and type have no default, so every other field
 * may be left out and stays null or false.
 */
package air.com.musclemotion.ui.search.model

data class SearchPreview(
    val exerciseId: String? = null,
    val name: String? = null,
    val thumbnailUrl: String? = null,
    val isPaid: Boolean,
    val comingsoon: Boolean? = null,
    val section: String? = null,
    val index: String? = null,
    val filterIds: List<String>? = null,
    val itemId: String? = null,
    val id: String? = null,
    val firstVideo: String? = null,
    val targetId: String? = null,

    val key: String,
    val type: Int,
    val isSaved: Boolean = false,
    val videoItemId: String? = null,
    val videoAssetId: String? = null,
) {
    /**
     * The type field takes one of these five integers, one of which marks a header row rather than
     * content.
     */
    companion object {
        const val TYPE_EXERCISES = 0
        const val TYPE_THEORY = 1
        const val TYPE_ANATOMY = 2
        const val TYPE_SKELETAL = 3
        const val TYPE_HEADER = 4
    }
}
