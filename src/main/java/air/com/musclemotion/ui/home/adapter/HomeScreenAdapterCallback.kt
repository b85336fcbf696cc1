/*
 * Adds a see-all click keyed by a type string and an item click carrying id, chapter and position
 * to the nested item-click callbacks.
 */
package air.com.musclemotion.ui.home.adapter

interface HomeScreenAdapterCallback : HomeScreenNestedAdapterCallback {
    fun onSeeAllClick(type: String)

    fun onInterestedClick(
        itemId: String,
        chapter: String,
        position: Int
    )
}
