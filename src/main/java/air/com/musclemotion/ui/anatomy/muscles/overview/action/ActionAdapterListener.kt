/*
 * Callbacks for action rows; the adapter invokes onItemClick.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.action

interface ActionAdapterListener {
    fun onItemClick(actionId: String)
    fun onBookmarkClick(videoId: String, actionId: String)
}
